/*
 * Hands out the RestartByRegistration held by a wrapped provider, adding a null check.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import pl.solberia.mimetec.domain.cmd.device.RestartByRegistration
import javax.inject.Provider

class CommandProvider3(
    private val module: CommandHandlerModule,
    private val provider: Provider<RestartByRegistration>
) : Provider<RestartByRegistration> {

    /**
     * A null from the wrapped provider raises NullPointerException rather than reaching the
     * caller.
     */
    override fun get(): RestartByRegistration =
        provider.get() ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
