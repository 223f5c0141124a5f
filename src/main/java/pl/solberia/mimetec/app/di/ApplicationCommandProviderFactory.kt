/*
 * Serves two unrelated bindings from one Provider class, chosen by caseIndex on every get() call.
 * Index 0 hands back the StopAppCommand resolved from the dependency, and any other index wraps
 * the resolved StringResources in a new NotificationTextFormatter.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import javax.inject.Provider
import pl.solberia.mimetec.app.notification.NotificationTextFormatter
import pl.solberia.mimetec.domain.cmd.application.StopAppCommand
import texts.StringResources

class ApplicationCommandProviderFactory(
    val module: Any,
    val dependency: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {

    override fun get(): Any {
        when (caseIndex) {
            0 -> {
                // The cast result is not kept; the cast throws ClassCastException when module is
                // not a CommandHandlerModule.
                module as CommandHandlerModule
                val cmd = dependency.get() as StopAppCommand
                if (cmd == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return cmd
            }
            else -> {
                module as AppModuleStub
                val stringResources = dependency.get() as StringResources
                return NotificationTextFormatter(stringResources)
            }
        }
    }
}
