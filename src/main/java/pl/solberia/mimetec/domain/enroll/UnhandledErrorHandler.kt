/*
 * Recovers from an unhandled work-account error: it first emits the step carrying that error, then
 * waits on a new thread for the user's next event and hands it to WorkAccountEventHandler.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.WorkAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Function

class UnhandledErrorHandler(
  val emitter: ObservableEmitter<EnrollState>,
  val accountName: String,
  val step: WorkAccount,
  val stepHandler: WorkAccountEnroller
) : Function<Throwable, Completable> {

  override fun apply(unhandledError: Throwable): Completable {
    return step.eventRelay
      .firstElement()
      .toSingle()
      .observeOn(stepHandler.scheduler.newThreadScheduler())
      .flatMapCompletable(
        WorkAccountEventHandler(
          emitter,
          accountName,
          step,
          stepHandler
        )
      )
      .doOnSubscribe(
        FailedStepEmitter(
          emitter,
          step,
          unhandledError
        )
      )
  }
}
