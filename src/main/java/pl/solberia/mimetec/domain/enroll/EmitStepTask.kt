package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.PasswordState

class EmitStepTask(
    val owner: EnrollStepHandler,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val step: PasswordState,
) : io.reactivex.rxjava3.functions.Action {
  override fun run() {
    // Delegates to owner.runStep with the same emitter and step.
    owner.runStep(emitter, step)
  }
}
