/*
 * On a license activation error, waits for the first event on the status relay and passes that
 * event, together with the error, to ResolveEnrollEvent, which decides between restarting and
 * failing.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.ObservableEmitter as z_2
import app.enroll.events.ActivateKnoxLicense
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

class MapErrorToRecovery(
    private val emitter: z_2<EnrollState>,
    private val status: ActivateKnoxLicense,
    private val enrollment: SamsungElmEnroller
) : o_2<Any, a_2> {

    override fun apply(t: Any): a_2 {
        // The resume mapper receives the failure, so the cast holds for Rx error paths.
        val throwable = t as Throwable
        // If the relay completes with no event, toSingle errors with NoSuchElementException, and
        // that replaces the original error.
        val source = status.eventRelay.firstElement().toSingle()
        return SingleFlatMapCompletable(
            source,
            ResolveEnrollEvent(enrollment, emitter, status, throwable)
        )
    }

}
