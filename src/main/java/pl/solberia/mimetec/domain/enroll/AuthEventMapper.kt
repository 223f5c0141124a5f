/*
 * Decides what follows the first event received on a CustomEula step. EnrollStepRunner.runStep
 * builds this mapper, and two of its branches call runStep again with a modified copy of the step.
 * The step therefore repeats for as long as ReadyToActivate or EnrollCancelled keeps arriving, and
 * ends on a pause or any other event.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.CustomEula
import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.EnrollmentPaused
import app.enroll.events.ReadyToActivate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Function

class AuthEventMapper<T, R>(
    private val owner: EnrollStepRunner,
    private val emitter: ObservableEmitter<EnrollState>,
    private val step: CustomEula
) : Function<EnrollEvent, Completable> {
    override fun apply(
        it: EnrollEvent
    ): Completable {
        val completable =
            when {
                (it == EnrollmentPaused) -> {
                    // EnrollmentPaused runs a DeferredActionRunnable with 0, the emitter and the
                    // step when subscribed, and completes once that action returns. Events are
                    // compared with ==, so matching depends on equality.
                    val action = DeferredActionRunnable(0, emitter, step)
                    Completable.fromAction(action)
                }
                (it == ReadyToActivate) -> {
                    // ReadyToActivate runs the step again with CustomEulaCancelled set as the
                    // copy's error, so the state emitted on that run carries the error.
                    owner.runStep(
                        emitter,
                        step.copy(
                            error = CustomEulaCancelled()
                        )
                    )
                }
                (it == EnrollCancelled) -> {
                    // EnrollCancelled runs the step again with its error cleared.
                    owner.runStep(
                        emitter,
                        step.copy(
                            error = null
                        )
                    )
                }
                else -> {
                    // Any other event ends the chain with EnrollAbortedOnCustomEulaCancelled.
                    Completable.error(
                        EnrollAbortedOnCustomEulaCancelled()
                    )
                }
            }
        return completable
    }

}
