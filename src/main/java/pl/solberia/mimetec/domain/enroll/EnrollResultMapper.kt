/*
 * Decides how the acknowledge step ends after a failure, based on the event the user sent next.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.StartEvent
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/** Ponawia enroll po EnrollCancelled, w pozostałych przypadkach zwraca błąd. */
class EnrollResultMapper(
    val useCase: EnrollService,
    val emitter: ObservableEmitter<EnrollState>,
    val userId: String,
    val failure: Throwable,
) : Function<EnrollEvent, Single<*>> {
    /**
     * EnrollCancelled restarts enrollment through enrollDeferred, and StartEvent aborts with
     * EnrollAbortedOnAcknowledge. Any other event rethrows the failure that started the fallback.
     */
    override fun apply(event: EnrollEvent): Single<*> = when (event) {
        is EnrollCancelled -> useCase.enrollDeferred(emitter, userId)
        is StartEvent -> Single.error<Nothing>(EnrollAbortedOnAcknowledge())
        else -> Single.error<Nothing>(failure)
    }
}
