package pl.solberia.mimetec.domain.application.configuration

import certificate.CertificateManager
import pl.solberia.mimetec.domain.RegistrationTypeProvider
import pl.solberia.mimetec.domain.api.AdminApi

/**
 * What removing a managed configuration when its app is uninstalled needs: the admin API, the
 * registration type, the stored configurations and the certificate manager.
 */
class CertificateConfigContext(
    val adminApi: AdminApi,
    val regType: RegistrationTypeProvider,
    val configRepo: ManagedConfigDao,
    val certificatePort: CertificateManager,
)
