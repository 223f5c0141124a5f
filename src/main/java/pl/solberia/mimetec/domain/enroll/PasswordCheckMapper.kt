/*
 * Decides what follows an event during the set-password step. Passing means an empty Completable;
 * retrying means owner.chainPasswordStep with an adjusted copy of the step.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.InitialState
import app.enroll.events.SetDevicePassword
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty

class PasswordCheckMapper(
    val owner: EnrollPasswordStep,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val step: SetDevicePassword
) : Function<EnrollEvent, Completable> {
    override fun apply(event: EnrollEvent): Completable =
        when (event) {
            // The password is checked when the event arrives, so a sufficient password finishes
            // the step at once without emitting anything.
            InitialState -> {
                if (owner.adminApi.passwordState().isSufficient()) {
                    CompletableEmpty.INSTANCE
                } else {
                    // Attaching CurrentPasswordNotSufficient makes the rerun step carry the reason
                    // it was shown again.
                    owner.chainPasswordStep(
                        emitter, step.copy(error = CurrentPasswordNotSufficient())
                    )
                }
            }
            // Cancelling reruns the step with error cleared, so a previous failure does not show
            // on the retry. Any other event aborts with EnrollAbortedOnSetPassword.
            EnrollCancelled -> {
                owner.chainPasswordStep(emitter, step.copy(error = null))
            }
            else -> Completable.error(EnrollAbortedOnSetPassword())
        }
}
