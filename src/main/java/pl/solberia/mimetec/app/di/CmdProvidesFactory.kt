/*
 * Supplies a RemoveApplicationConfigurationCommand through an untyped Provider<Any> and refuses to
 * hand out null.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import pl.solberia.mimetec.domain.cmd.application.configuration.RemoveApplicationConfigurationCommand

class CmdProvidesFactory(
    val module: CommandHandlerModule,
    val cmdProvider: javax.inject.Provider<RemoveApplicationConfigurationCommand>
): javax.inject.Provider<Any> {
    override fun get(): Any {
        val cmd: RemoveApplicationConfigurationCommand? = cmdProvider.get()
        // The local is declared nullable so that a null from the provider reaches this check and
        // becomes a NullPointerException with a fixed message.
        if (cmd == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return cmd
    }
}
