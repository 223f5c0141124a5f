/*
 * Changes the bearer entry on a stored certificate binding, reports the resulting binding to the
 * callbacks and publishes a removal success. CertificateInstaller calls it to roll back after a
 * CertificateException.
 */
package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificate.CertificateRepository
import certificates.dto.BearerRemovedSuccessfully
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus

class BearerRemover(private val inputPort: CertificateRepository, private val eventBus: CertificateChangeEventBus) {
    fun removeBearer(certificateUUID: String, bearerUUID: String) {
        inputPort.getProfileStore().putValue(certificateUUID, bearerUUID)
        // Read back after putValue, so the callback sees the binding as changed.
        val binding = inputPort.getProfileStore()[certificateUUID]
        if (binding != null) {
            inputPort.getCallbacks().onScepLoaded(binding)
        }
        // Published even when no binding exists for the certificate.
        eventBus.publish(
            BearerRemovedSuccessfully(
                certificateUUID = certificateUUID,
                bearerUUID = bearerUUID
            )
        )
    }
}
