package pl.solberia.mimetec.domain.enroll

import app.enroll.events.ActivateProfileOwner
import app.enroll.events.EnrollState

class StepEmitRunnable(
  val emitter: eb.z_2<EnrollState>,
  val step: ActivateProfileOwner,
) : fb.a_2 {
  override fun run() {
    // Emits a copy with the first field true and the second null.
    emitter.onNext(step.copy(true, null))
  }
}
