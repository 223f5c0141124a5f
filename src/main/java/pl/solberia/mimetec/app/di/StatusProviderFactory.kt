/*
 * Creates a new RootChecker on each get() from a context, a root status creator and root metadata,
 * each read from its provider during that call.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.root.RootMetadata
import app.root.RootStatusCreator
import javax.inject.Provider
import root.detection.RootChecker

class StatusProviderFactory(
    @JvmField val module: GestureComponent,
    @JvmField val contextProvider: Provider<Context>,
    @JvmField val statusCreatorProvider: Provider<RootStatusCreator>,
    @JvmField val metadataProvider: Provider<RootMetadata>,
) : Provider<Any> {
    override fun get(): Any {
        val context = contextProvider.get()
        val statusCreator = statusCreatorProvider.get()
        val metadata = metadataProvider.get()
        // Arguments are passed by name, so the read order above does not fix the constructor
        // order.
        return RootChecker(
            context = context,
            statusCreator = statusCreator,
            metadata = metadata,
        )
    }
}
