/*
 * Serves one of five dependencies through one javax.inject.Provider, picked by the switchId fixed
 * at construction. get() first checks the module's type with a cast. It then either passes the
 * wrapped provider's object through or feeds it to a constructor, so constructor branches build a
 * new instance on each call.
 */
package pl.solberia.mimetec.app.di

import inputport.InputPortHolder as InputPortAdapter
import androidx.compose.material.CommandMapperModule
import com.google.gson.internal.t_2
import app.devicecontrol.DateTimeFormatter
import app.di.location.LocationModule
import logout.RegistrationGateway
import messages.MessageCommand
import app.organization.OrganizationInfoApiSource
import pl.solberia.mimetec.domain.cmd.backup.BackupSendCommand
import pl.solberia.mimetec.domain.location.FetchCurrentLocationState
import pl.solberia.mimetec.domain.location.LocationApi
import certificate.CertificateRepository as InputPort
import javax.inject.Provider

class CalendarProvider(
    private val module: Any,
    private val provider: Provider<*>,
    private val switchId: Int
) : Provider<Any> {

    // Each branch casts the module to its expected type before building the dependency.
    override fun get(): Any = when (switchId) {
        0 -> {
            module as androidx.compose.animation.core.CommandHandlerModule
            // A null from the wrapped provider is rejected with NullPointerException instead of
            // being returned.
            provider.get() as BackupSendCommand?
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        1 -> {
            module as CommandMapperModule
            MessageCommand(provider.get() as DateTimeFormatter)
        }
        2 -> {
            module as t_2
            OrganizationInfoApiSource(provider.get() as RegistrationGateway)
        }
        3 -> {
            module as LocationModule
            FetchCurrentLocationState(provider.get() as LocationApi)
        }
        else -> {
            module as androidx.constraintlayout.compose.IxraRiaSyncModule
            // Through the import aliases, this builds an InputPortHolder from a
            // CertificateRepository; any switchId outside 0 to 3, such as 9, lands here.
            InputPortAdapter(provider.get() as InputPort)
        }
    }
}
