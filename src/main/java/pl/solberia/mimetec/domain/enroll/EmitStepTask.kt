package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.PasswordState

class EmitStepTask(
    val owner: EnrollStepHandler,
    val emitter: eb.z_2<EnrollState>,
    val step: PasswordState,
) : fb.a_2 {
  override fun run() {
    // Delegates to owner.runStep with the same emitter and step.
    owner.runStep(emitter, step)
  }
}
