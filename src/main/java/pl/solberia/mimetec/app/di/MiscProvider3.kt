/*
 * Serves one of four dependencies from a single wrapped provider, selected by switchId. The
 * options are a file storage built from the Android Context, a passed-through LocationProfileAdd,
 * a derived LoggerConfig, or an AdminPolicyAdapter.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import androidx.compose.animation.core.CommandHandlerModule
import app.config.LoggerConfig
import app.config.buildLoggerConfig
import app.sync5.SyncModule
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.location.LocationProfileAdd
import app.policy2.AdminPolicyAdapter
import javax.inject.Provider
import files.FileManager as AndroidFileStorage

class MiscProvider3(
    private val module: Any,
    private val provider: Provider<*>,
    private val switchId: Int
) : Provider<Any> {

    // Each branch casts the module to its expected type before building the dependency.
    override fun get(): Any = when (switchId) {
        0 -> {
            module as AppModule
            // AndroidFileStorage is the import alias of files.FileManager, so this branch yields a
            // FileManager.
            AndroidFileStorage(provider.get() as Context)
        }
        1 -> {
            module as CommandHandlerModule
            // Returned as the provider gives it, except that a null raises NullPointerException.
            provider.get() as LocationProfileAdd?
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        2 -> provideLockTaskConfig(module as EmptyModule3, provider.get() as LoggerConfig)
        else -> {
            module as SyncModule
            AdminPolicyAdapter(provider.get() as AdminApi)
        }
    }

    companion object {
        /**
         * Mirrors the location helper: the parent is combined with a LockTaskConfigLambda built
         * from that same parent.
         */
        fun provideLockTaskConfig(module: EmptyModule3, parent: LoggerConfig): LoggerConfig =
            buildLoggerConfig(parent, LockTaskConfigLambda(parent))
    }

}
