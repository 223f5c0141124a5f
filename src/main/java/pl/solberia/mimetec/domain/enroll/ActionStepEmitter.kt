/*
 * An Action that, when run, sends a copy of the acknowledge step built with true as its first
 * argument to the enroll state emitter.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Acknowledge
import app.enroll.events.EnrollState

class ActionStepEmitter(
  val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
  val step: Acknowledge,
) : io.reactivex.rxjava3.functions.Action {
  override fun run() {
    emitter.onNext(step.copy(true))
  }
}
