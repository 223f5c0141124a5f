/*
 * An Action that sends a copy of the profile-owner activation step, built with true and null as
 * its first two arguments, to the enroll emitter.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.ActivateProfileOwner
import app.enroll.events.EnrollState

class StepEmitRunnable(
  val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
  val step: ActivateProfileOwner,
) : io.reactivex.rxjava3.functions.Action {
  override fun run() {
    emitter.onNext(step.copy(true, null))
  }
}
