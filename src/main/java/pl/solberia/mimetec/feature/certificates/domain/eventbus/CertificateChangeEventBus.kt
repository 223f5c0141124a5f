/*
 * Sends each certificate result to the repository's callbacks, then to current relay subscribers.
 */
package pl.solberia.mimetec.feature.certificates.domain.eventbus

import certificate.CertificateRepository
import certificates.dto.CertificateResult
import com.jakewharton.rxrelay3.PublishRelay

class CertificateChangeEventBus(val inputPort: CertificateRepository) {
    private val logger by lazy { inputPort.getCallbacks() }

    val relay: PublishRelay<CertificateResult> = PublishRelay.create()

    /**
     * The relay keeps no history, so subscribers added after this call never see the event.
     */
    fun publish(event: CertificateResult) {
        logger.onProfileLoaded(event)

        relay.accept(event)
    }
}
