/*
 * Maps the user's event on a password step: InitialState starts the step, a cancel reruns the
 * normalized step, and any other event fails with EnrollAbortedOnSetPassword.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.InitialState
import app.enroll.events.PasswordState

class StepResultMapper<T, R>(
    val owner: EnrollStepHandler<T>,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val step: T
) : io.reactivex.rxjava3.functions.Function<EnrollEvent, io.reactivex.rxjava3.core.Completable> where T : PasswordState {

    override fun apply(it: EnrollEvent): io.reactivex.rxjava3.core.Completable =
        when (it) {
            InitialState -> owner.startStep(emitter, step)
            // The rerun subscribes to the relay of the normalized step and waits for a new event.
            EnrollCancelled -> owner.runStep(emitter, owner.normalizeStep(step))
            else -> io.reactivex.rxjava3.core.Completable.error(EnrollAbortedOnSetPassword())
        }

}
