package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.p_2
import pl.solberia.mimetec.domain.cmd.application.configuration.RemoveApplicationConfigurationCommand

class CmdProvidesFactory(
    val module: p_2,
    val cmdProvider: javax.inject.Provider<RemoveApplicationConfigurationCommand>
): javax.inject.Provider<Any> {
    /**
     * A null from cmdProvider is rejected with NullPointerException, so get() never returns null.
     */
    override fun get(): Any {
        val cmd: RemoveApplicationConfigurationCommand? = cmdProvider.get()
        if (cmd == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return cmd
    }
}
