/*
 * Decides what follows the first event seen by DeviceOwnerEnroller. Two events restart the request
 * with a changed error on the status, one completes the branch, and the rest abort it.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import app.enroll.events.ActivateDeviceOwner
import app.enroll.events.ActivationStarted
import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.ScreenShown
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty

class MapDeviceOwnerEvent(
    private val enrollment: DeviceOwnerEnroller,
    private val emitter: ObservableEmitter<EnrollState>,
    private val status: ActivateDeviceOwner
) : Function<Any, Completable> {

    override fun apply(t: Any): Completable {
        // The value must be an EnrollEvent; otherwise the cast throws. The branches compare by
        // equality with those event values.
        return when (t as EnrollEvent) {
            // The restart carries DeviceOwnerCreationAborted as its error, so the status emitted
            // on the next subscription shows that error.
            ActivationStarted -> enrollment.requestDeviceOwnerCreation(
                emitter,
                status.copy(error = DeviceOwnerCreationAborted())
            )

            // The restart clears the error, so the next emitted status has error = null.
            EnrollCancelled -> enrollment.requestDeviceOwnerCreation(
                emitter,
                status.copy(error = null)
            )

            // ScreenShown ends this branch with CompletableEmpty.INSTANCE. Every other unmatched event aborts.
            ScreenShown -> CompletableEmpty.INSTANCE

            else -> Completable.error(EnrollAbortedOnDeviceOwnerCreation())
        }
    }
}
