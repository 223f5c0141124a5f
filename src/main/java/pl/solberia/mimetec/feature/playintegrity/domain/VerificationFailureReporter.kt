/*
 * When dispatching a Play Integrity error fails, publishes PlayIntegrityReadyDto on the handler's
 * event bus; the dispatch error still propagates.
 */
package pl.solberia.mimetec.feature.playintegrity.domain

import integrity.PlayIntegrityReadyDto
import io.reactivex.rxjava3.functions.Consumer

class VerificationFailureReporter(
    private val errorHandler: VerificationErrorHandler,
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        errorHandler.eventBus.relay.accept(PlayIntegrityReadyDto)
    }
}
