package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import androidx.compose.material.CommandMapperModule
import converter.KioskDataConverter
import javax.inject.Provider
import app.kiosk.data.KioskMapper
import pl.solberia.mimetec.domain.cmd.administrator.AddWorkAccountCommand

// Builds one of several bindings; [type] selects which one.
class AdministratorCommandFactory(
    val owner: Any,
    val provider: Provider<Any>,
    val type: Int
) : Provider<Any> {

    /**
     * Only 0 returns the command. Every other value builds a new KioskDataConverter on each call.
     */
    public override fun get(): Any = when (type) {
        0 -> {
            // A wrong owner fails with ClassCastException before the provider is resolved.
            owner as CommandHandlerModule
            // the command itself is the bound instance
            provider.get() as AddWorkAccountCommand
        }
        else -> {
            owner as CommandMapperModule
            KioskDataConverter(provider.get() as KioskMapper)
        }
    }
}
