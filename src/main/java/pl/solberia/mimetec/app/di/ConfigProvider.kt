/*
 * Serves one of four dependencies from a single wrapped provider, selected by switchId. Branch 2
 * differs from the others because it derives a LoggerConfig from a parent one through the
 * companion helper. That helper can also be called directly, without a provider instance.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import app.config.LoggerConfig
import app.config.buildLoggerConfig
import contacts2.RealmAccountStore
import app.kiosk.KioskAddCommand
import app.knox.KnoxFacade
import app.sync5.SyncModule
import okhttp3.ContactsProfileModule
import app.calls.KnoxApiHolder
import javax.inject.Provider
import app.command.RealmSource

class ConfigProvider(
    private val module: Any,
    private val provider: Provider<*>,
    private val switchId: Int
) : Provider<Any> {

    // Each branch casts the module to its expected type before building the dependency.
    override fun get(): Any = when (switchId) {
        0 -> {
            module as CommandHandlerModule
            provider.get() as KioskAddCommand?
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        1 -> {
            module as ContactsProfileModule
            RealmAccountStore(provider.get() as RealmSource)
        }
        // Here the module cast is made inside the argument list, and its result is passed to the
        // helper instead of being discarded.
        2 -> provideLocationConfig(module as EmptyModule3, provider.get() as LoggerConfig)
        else -> {
            module as SyncModule
            KnoxApiHolder(provider.get() as KnoxFacade)
        }
    }

    companion object {
        /**
         * Hands buildLoggerConfig the parent together with a LocationConfigLambda built from that
         * same parent, so both inputs come from one config.
         */
        fun provideLocationConfig(module: EmptyModule3, parent: LoggerConfig): LoggerConfig =
            buildLoggerConfig(parent, LocationConfigLambda(parent))
    }
}
