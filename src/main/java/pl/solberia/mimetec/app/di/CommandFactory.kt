/*
 * Acts as one provider for five objects, picked by switchId on each get(): a suspend command, a
 * null-checked pass-through of that command, a policy logger, a string relay and the system
 * RestrictionsManager. module is cast to the module type expected by the chosen case, and provider
 * is read once, so the value type behind provider has to fit the same switchId. get() is declared
 * Any?, but each branch either returns an object or throws.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import android.content.RestrictionsManager
import dagger.internal.Preconditions
import androidx.compose.animation.core.CommandHandlerModule
import factory.FactoryModule
import app.config.LoggerConfig
import pl.solberia.mimetec.app.module_logger.PolicyLogger
import pl.solberia.mimetec.domain.application.suspend.SuspendContainerApps
import pl.solberia.mimetec.domain.cmd.application.suspend.SuspendContainerAppsCmd
import texts.StringResources
import app.device.StringRelay
import app.wiring.AppContextModule

class CommandFactory(
    val module: Any,
    val provider: javax.inject.Provider<*>,
    val switchId: Int
) : javax.inject.Provider<Any> {

    override fun get(): Any? {
        return when (switchId) {
            0 -> {
                // SuspendContainerApps command
                val appModule = module as AppModule
                SuspendContainerAppsCmd(provider.get() as SuspendContainerApps)
            }

            1 -> {
                // Passes the command through, rejecting null
                val commandModule = module as CommandHandlerModule
                provider.get() as SuspendContainerAppsCmd?
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }

            2 -> {
                // Policy logger built from the logger config
                val loggingModule = module as LoggerModule
                PolicyLogger(provider.get() as LoggerConfig)
            }

            3 -> {
                // Case 3 needs a FactoryModule argument and a StringResources provider; either
                // mismatch throws ClassCastException.
                val desktopModule = module as FactoryModule
                StringRelay(provider.get() as StringResources)
            }

            else -> {
                // System service: RestrictionsManager
                val contextModule = module as AppContextModule
                // Every switchId outside 0 to 3 lands here. "restrictions" is the
                // Context.RESTRICTIONS_SERVICE name, and the nullable cast lets a missing service
                // reach the Preconditions check, which throws NullPointerException rather than
                // returning null.
                val systemService = (provider.get() as Context).getSystemService("restrictions") as RestrictionsManager?
                Preconditions.checkNotNullFromProvides(systemService)
                // This returns the same reference that was passed to Preconditions.checkNotNullFromProvides.
                systemService
            }
        }
    }
}
