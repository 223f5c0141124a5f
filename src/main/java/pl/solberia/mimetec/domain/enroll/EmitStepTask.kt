package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.PasswordState

class EmitStepTask<T : PasswordState>(
    val owner: EnrollStepHandler<T>,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val step: T,
) : io.reactivex.rxjava3.functions.Action {
  override fun run() {
    // Delegates to owner.persistStep with the same emitter and step.
    owner.persistStep(emitter, step)
  }
}
