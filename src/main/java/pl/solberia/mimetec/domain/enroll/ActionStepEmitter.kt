package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Acknowledge
import app.enroll.events.EnrollState

class ActionStepEmitter(
  val emitter: eb.z_2<EnrollState>,
  val step: Acknowledge,
) : fb.a_2 {
  override fun run() {
    // Emits a copy of the step with its flag set to true.
    emitter.onNext(step.copy(true))
  }
}
