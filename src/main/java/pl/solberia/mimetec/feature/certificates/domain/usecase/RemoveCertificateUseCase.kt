package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificates.dto.BearerRemoveFailed
import pl.solberia.mimetec.core.shared.feature.certificates.data.exception.CertificateNotFoundException
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus

class RemoveCertificateUseCase(
    private val isCertificateBound: IsCertificateBoundUseCase,
    private val eventBus: CertificateChangeEventBus,
    private val removeCertificateBearer: RemoveCertificateBearerUseCase,
    private val canRemoveCertificate: CanRemoveCertificateUseCase,
    private val uninstallCertificateFile: UninstallCertificateFileUseCase,
    private val removeCertificateBinding: RemoveCertificateBindingUseCase
) {

    /**
     * Removes one bearer from a certificate and uninstalls the file once no bearer is left. Any
     * thrown error is published as BearerRemoveFailed, then rethrown.
     */
    fun remove(certificateUUID: String, bearerUUID: String) {
        try {
            // An unknown certificate is only reported on the event bus. It returns without
            // throwing, so callers see no exception.
            if (isCertificateBound.inputPort.bindings.findBinding(certificateUUID) == null) {
                val exception = CertificateNotFoundException(certificateUUID)
                eventBus.publish(BearerRemoveFailed(certificateUUID, bearerUUID, exception))
                return
            }
            removeCertificateBearer(certificateUUID, bearerUUID)
            // The certificate file is only removed once no bearer uses it anymore
            if (canRemoveCertificate.inputPort.bindings.findBinding(certificateUUID)?.bearers.isNullOrEmpty()) {
                uninstallCertificateFile.uninstall(certificateUUID)
                removeCertificateBinding.inputPort.bindings.removeBinding(certificateUUID)
            }
        } catch (e: Throwable) {
            eventBus.publish(BearerRemoveFailed(certificateUUID, bearerUUID, e))
            throw e
        }
    }
}
