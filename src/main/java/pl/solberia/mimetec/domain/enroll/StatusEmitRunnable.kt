package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.UserCredentials

class StatusEmitRunnable(
    val emitter: eb.z_2<EnrollState>,
    val step: UserCredentials,
) : fb.a_2 {
  override fun run() {
    // Emits a copy with the first field true and the second null.
    emitter.onNext(step.copy(true, null))
  }
}
