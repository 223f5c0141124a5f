/*
 * Links a bearer to a stored certificate binding, reports the updated binding to the callbacks,
 * then announces success on the event bus.
 */
package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificate.CertificateRepository
import certificates.dto.BearerAddedSuccessfully
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus

class AddCertificateBearer(val inputPort: CertificateRepository, val eventBus: CertificateChangeEventBus) {

    /**
     * The store is resolved once, on the first addBearer, and reused after that.
     */
    private val certDao by lazy { inputPort.getProfileStore() }

    fun addBearer(certificateUUID: String, bearerUUID: String, alias: String) {
        certDao.rename(certificateUUID, bearerUUID)
        val saved = certDao[certificateUUID]

        // If no binding exists, the callback is skipped, but success is still published below;
        // alias is used only in that event.
        if (saved != null) {
            inputPort.getCallbacks().onScepLoaded(saved)
        }

        eventBus.publish(BearerAddedSuccessfully(certificateUUID, bearerUUID, alias))
    }
}
