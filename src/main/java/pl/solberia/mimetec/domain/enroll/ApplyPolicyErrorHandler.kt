/*
 * Recovers from a failed policy application by waiting for the first event on the step's relay and
 * letting ActivatedEventMapper decide, using the original error and policy.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.Policy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Function
import app.policy.PolicyDto

class ApplyPolicyErrorHandler(
  val emitter: ObservableEmitter<EnrollState>,
  val step: Policy,
  val policy: PolicyDto,
  val stepFactory: ApplyPolicy
) : Function<Throwable, Completable> {

  /**
   * No observeOn is applied here, so the mapper runs on whichever thread the relay emits on.
   */
  override fun apply(error: Throwable): Completable = step.eventRelay
    .firstElement()
    .toSingle()
    .flatMapCompletable(ActivatedEventMapper(stepFactory, emitter, policy, step, error))
}
