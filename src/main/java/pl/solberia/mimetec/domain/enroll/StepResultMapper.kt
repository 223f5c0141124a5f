package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.InitialState
import app.enroll.events.PasswordState

class StepResultMapper<T, R>(
    val owner: EnrollStepHandler<T>,
    val emitter: eb.z_2<EnrollState>,
    val step: T
) : fb.o_2<EnrollEvent, eb.a_2> where T : PasswordState {

    /**
     * InitialState restarts the step, EnrollCancelled reruns it after normalizeStep, and any other
     * event fails with EnrollAbortedOnSetPassword.
     */
    override fun apply(it: EnrollEvent): eb.a_2 =
        when (it) {
            InitialState -> owner.startStep(emitter, step)
            EnrollCancelled -> owner.runStep(emitter, owner.normalizeStep(step))
            else -> eb.a_2.n(EnrollAbortedOnSetPassword())
        }

}
