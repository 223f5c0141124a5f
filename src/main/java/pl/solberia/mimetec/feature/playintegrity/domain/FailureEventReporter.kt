/*
 * On any error, publishes PlayIntegrityNoneDto on the use case's event bus; the error itself is
 * not inspected.
 */
package pl.solberia.mimetec.feature.playintegrity.domain

import io.reactivex.rxjava3.functions.Consumer
import integrity.PlayIntegrityNoneDto

class FailureEventReporter(private val useCase: PlayIntegrityUseCase) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        useCase.eventBus.relay.accept(PlayIntegrityNoneDto)
    }
}
