/*
 * Supplies a new ContextHolder on each get(), wrapping whatever Context the injected context
 * provider returns at that moment.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.util.ContextHolder

class ContextHolderProvider(
    private val module: KnoxSupportModule,
    private val contextProvider: javax.inject.Provider<Context>,
) : javax.inject.Provider<ContextHolder> {

    override fun get(): ContextHolder = ContextHolder(contextProvider.get())
}
