/*
 * An Action that sends a copy of the user-credentials step, built with true and null as its first
 * two arguments, to the enroll emitter.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.UserCredentials

class StatusEmitRunnable(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val step: UserCredentials,
) : io.reactivex.rxjava3.functions.Action {
  override fun run() {
    emitter.onNext(step.copy(true, null))
  }
}
