/*
 * On error, waits for the next event on the acknowledge step's relay and lets EnrollResultMapper
 * choose between retrying and failing.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Acknowledge
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/** Fallback: waits for the next acknowledge event and maps it with EnrollResultMapper. */
class EnrollErrorFallback(
    val source: Acknowledge,
    val useCase: EnrollService,
    val emitter: ObservableEmitter<EnrollState>,
    val userId: String,
) : Function<Throwable, Single<*>> {
    /**
     * If the relay completes without an event, the Single fails with NoSuchElementException. The
     * mapper runs on the UI scheduler and receives the original error.
     */
    override fun apply(error: Throwable): Single<*> = source.eventRelay
        .firstElement()
        .toSingle()
        .observeOn(useCase.scheduler.ui())
        .flatMap(EnrollResultMapper(useCase, emitter, userId, error))
}
