package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.sms.SmsExport
import app.command.RealmSource
import app.wifi.commands.WifiProfileRepository

// Builds one of several bindings; [type] selects which one.
class SmsExportCommandFactory(
    val owner: Any,
    val provider: Provider<Any>,
    val type: Int
) : Provider<Any> {

    /**
     * Type 0 passes the SmsExport through unchanged. Any other value builds a new
     * WifiProfileRepository on each call.
     */
    public override fun get(): Any = when (type) {
        0 -> {
            owner as CommandHandlerModule
            // the command itself is the bound instance
            provider.get() as SmsExport
        }
        else -> {
            owner as ProviderStub
            WifiProfileRepository(provider.get() as RealmSource)
        }
    }
}
