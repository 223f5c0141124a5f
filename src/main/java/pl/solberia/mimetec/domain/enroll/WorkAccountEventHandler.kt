/*
 * Maps the user's response after a work-account failure. EnrollCancelled hands control back to
 * WorkAccountEnroller.deferAddAccount with the same account name and step, while every other event
 * ends the chain with EnrollAbortedOnAddWorkAccount.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollState
import app.enroll.events.EnrollEvent as StepEvent
import app.enroll.events.WorkAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Function

class WorkAccountEventHandler(
  val emitter: ObservableEmitter<EnrollState>,
  val accountName: String,
  val step: WorkAccount,
  val stepHandler: WorkAccountEnroller
) : Function<StepEvent, Completable> {

  override fun apply(event: StepEvent): Completable {
    when (event) {
      is EnrollCancelled -> {
        return WorkAccountEnroller.deferAddAccount(emitter, accountName, step, stepHandler)
      }
      else -> {
        // Every event type other than EnrollCancelled reaches this branch, and each one aborts the
        // step.
        return Completable.error(EnrollAbortedOnAddWorkAccount())
      }
    }
  }
}
