/*
 * Produces one of four objects according to switchId, each built from two wrapped providers: a
 * files-profile command, a remote connection status source, a kiosk context, or a certificate
 * uninstall use case. get() checks the module type with a cast, then reads the first and second
 * providers in that order.
 */
package pl.solberia.mimetec.app.di


import connection.ConnectionModule
import androidx.compose.material.CommandMapperModule
import certificate.CertificateRepository
import app.certificates.di.CertificateModule
import app.devicecontrol.DateTimeFormatter
import inputport.InputPortHolder
import logout.RegistrationGateway
import pl.solberia.mimetec.data.cmd.files.FilesProfileAddCommand
import pl.solberia.mimetec.data.communication.connection.RemoteConnectionStatusSource
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskContext
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.feature.certificates.domain.usecase.UninstallCertificateFileUseCase
import kiosk.KioskModule as KioskModule2
import javax.inject.Provider
import security.serial.SerialInfo
import app.services.FileStorage

class FileProvider2(
    private val module: Any,
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val switchId: Int
) : Provider<Any> {

    // Each branch casts the module to its expected type before building the dependency.
    override fun get(): Any = when (switchId) {
        0 -> {
            module as CommandMapperModule
            // The first provider must yield a FileStorage and the second a SerialInfo; a provider
            // of any other type fails here with ClassCastException.
            FilesProfileAddCommand(firstProvider.get() as FileStorage, secondProvider.get() as SerialInfo)
        }
        1 -> {
            module as ConnectionModule
            RemoteConnectionStatusSource(firstProvider.get() as DateTimeFormatter, secondProvider.get() as RegistrationGateway)
        }
        2 -> {
            // KioskModule2 is the import alias for kiosk.KioskModule.
            module as KioskModule2
            KioskContext(firstProvider.get() as KioskRepository, secondProvider.get() as PublishEventBus)
        }
        else -> {
            module as CertificateModule
            // Any switchId above 2 or below 0 ends up in this branch.
            UninstallCertificateFileUseCase(firstProvider.get() as CertificateRepository, secondProvider.get() as InputPortHolder)
        }
    }
}
