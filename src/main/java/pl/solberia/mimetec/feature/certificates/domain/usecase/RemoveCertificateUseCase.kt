/*
 * Detaches one bearer from a stored certificate profile and, once the profile has no bearers left,
 * uninstalls the certificate file and drops the profile from the store. A missing profile is
 * reported on the event bus as BearerRemoveFailed and the method returns normally. Any thrown
 * error is published the same way and then rethrown.
 */
package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificates.dto.BearerRemoveFailed
import pl.solberia.mimetec.core.shared.feature.certificates.data.exception.CertificateNotFoundException
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus
import pl.solberia.mimetec.feature.certificates.domain.usecase.BoundCertificateChecker as IsCertificateBoundUseCase
import pl.solberia.mimetec.feature.certificates.domain.usecase.BearerRemover as RemoveCertificateBearerUseCase
import pl.solberia.mimetec.feature.certificates.domain.usecase.CanRemoveCertificate as CanRemoveCertificateUseCase
import pl.solberia.mimetec.feature.certificates.domain.usecase.BindingRemover as RemoveCertificateBindingUseCase

class RemoveCertificateUseCase(
    private val isCertificateBound: IsCertificateBoundUseCase,
    private val eventBus: CertificateChangeEventBus,
    private val removeCertificateBearer: RemoveCertificateBearerUseCase,
    private val canRemoveCertificate: CanRemoveCertificateUseCase,
    private val uninstallCertificateFile: UninstallCertificateFileUseCase,
    private val removeCertificateBinding: RemoveCertificateBindingUseCase
) {

    fun remove(certificateUUID: String, bearerUUID: String) {
        try {
            // The lookup goes through the input port store of isCertificateBound. A missing entry
            // is published but not thrown, so the caller sees an ordinary return.
            if (isCertificateBound.inputPort.getProfileStore()[certificateUUID] == null) {
                val exception = CertificateNotFoundException(certificateUUID)
                eventBus.publish(BearerRemoveFailed(certificateUUID, bearerUUID, exception))
                return
            }
            removeCertificateBearer.removeBearer(certificateUUID, bearerUUID)
            // The certificate file is only removed once no bearer uses it anymore
            if (canRemoveCertificate.inputPort.getProfileStore()[certificateUUID]?.bearers.isNullOrEmpty()) {
                // Uninstall looks the profile up by UUID and throws CertificateNotFoundException
                // when it is missing, so the store entry is removed only after it.
                uninstallCertificateFile.uninstall(certificateUUID)
                removeCertificateBinding.inputPort.getProfileStore().remove(certificateUUID)
            }
        } catch (e: Throwable) {
            // Catching Throwable means even errors are published before they are rethrown
            // unchanged.
            eventBus.publish(BearerRemoveFailed(certificateUUID, bearerUUID, e))
            throw e
        }
    }
}
