/*
 * Used as a doOnSubscribe callback that emits the WorkAccount step carrying the given error as
 * soon as the chain is subscribed. The in-projection accepts emitters of any supertype of
 * EnrollState.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.WorkAccount
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class FailedStepEmitter(
  val emitter: ObservableEmitter<in EnrollState>,
  val step: WorkAccount,
  val error: Throwable
) : Consumer<Disposable> {

  override fun accept(it: Disposable) {
    emitter.onNext(step.copy(error = error))
  }
}
