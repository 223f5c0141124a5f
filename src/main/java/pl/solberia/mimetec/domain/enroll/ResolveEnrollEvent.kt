/*
 * Chooses the outcome after a license activation failure, based on the first event received:
 * cancel restarts activation, start aborts, and anything else re-emits the original error.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.ObservableEmitter as z_2
import app.enroll.events.ActivateKnoxLicense
import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.StartEvent
import io.reactivex.rxjava3.functions.Function as o_2

class ResolveEnrollEvent(
    private val enrollment: SamsungElmEnroller,
    private val emitter: z_2<EnrollState>,
    private val status: ActivateKnoxLicense,
    private val error: Throwable
) : o_2<Any, a_2> {

    override fun apply(t: Any): a_2 {
        // The is checks match by type. EnrollCancelled reruns the whole activation with the same
        // status, StartEvent fails with EnrollAbortedOnActivateLicense, and every other event
        // surfaces the stored error.
        return when (t as EnrollEvent) {
            is EnrollCancelled -> {
                enrollment.enrollWithResume(emitter, status)
            }

            is StartEvent -> a_2.error(EnrollAbortedOnActivateLicense())

            else -> a_2.error(error)
        }
    }
}
