package pl.solberia.mimetec.feature.playintegrity.domain

import app.reactive.PortHolder
import events.EventBus
import app.command3.ErrorCallbacks
import integrity.PlayIntegrityErrorDto
import integrity.PlayIntegrityFailedDto
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.feature.playintegrity.data.exception.PlayIntegrityException

/**
 * Groups what is needed when verification fails: storage, event bus and error callbacks.
 */
class VerificationErrorHandler(
    val repository: PortHolder,
    val eventBus: EventBus,
    val exceptionLogger: ErrorCallbacks,
) {
    /**
     * A Play Integrity failure is sent to the server and then published as failed; if sending
     * fails, VerificationFailureReporter publishes instead. Any other error is only logged.
     */
    operator fun invoke(error: Throwable): Completable =
        if (error is PlayIntegrityException) {
            // Throws NullPointerException if the PlayIntegrityException has no message.
            repository.inputPort.getActionGateway().dispatch(PlayIntegrityErrorDto(error.message!!))
                .doOnComplete { eventBus.relay.accept(PlayIntegrityFailedDto) }
                .doOnError(VerificationFailureReporter(this))
        } else {
            Completable.fromAction { exceptionLogger.onInterrupted(error) }
        }
}
