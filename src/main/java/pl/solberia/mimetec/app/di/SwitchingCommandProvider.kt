/*
 * Picks what to provide by switchingId, first casting argument to the module expected for that id,
 * so a mismatch throws ClassCastException. Id 0 passes through the provider's ContactsReaction and
 * refuses null. Id 1 builds an AzureAuthenticator from a Context. Every other id builds a
 * StopAppCommand from an ApplicationsPortHolder.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import androidx.compose.animation.core.CommandHandlerModule
import com.google.gson.internal.t_2
import pl.solberia.mimetec.domain.application.ApplicationsPortHolder
import pl.solberia.mimetec.domain.cmd.application.StopAppCommand
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.ContactsReaction
import pl.solberia.mimetec.feature.ixraria.device.api.AzureAuthenticator
import javax.inject.Provider

class SwitchingCommandProvider(
    @JvmField val argument: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val switchingId: Int
) : Provider<Any> {
    override fun get(): Any = when (switchingId) {
        0 -> {
            argument as CommandHandlerModule
            val cmd = provider.get() as ContactsReaction?
            cmd ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        1 -> {
            argument as IxraRiaModule
            AzureAuthenticator(provider.get() as Context)
        }
        else -> {
            argument as t_2
            StopAppCommand(provider.get() as ApplicationsPortHolder)
        }
    }
}
