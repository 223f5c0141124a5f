/*
 * Holds the collaborators for the policy step and builds the Completable that applies a PolicyDto.
 * The coordinator is wrapped in Lazy, so it is only created when a chain is first built. The chain
 * reports progress and status to the emitter, and on failure it reports the error before
 * ApplyPolicyErrorHandler takes over.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.Policy
import app.enroll.events.ScreenProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import pl.solberia.mimetec.domain.cmd.application.ApplicationStepAction
import pl.solberia.mimetec.domain.obtetec.ProgressHolder
import app.policy6.PolicyCoordinator
import app.policy.PolicyDto
import app.policy5.PolicyRepository
import pl.solberia.mimetec.domain.enroll.ErrorEnrollStatusConsumer as PolicyErrorConsumer

class ApplyPolicy(
  val applyPolicyLazy: Lazy<PolicyCoordinator>,
  val policyRepo: PolicyRepository,
  val versionCodeRepo: ProgressHolder,
  val viewDataCreator: ScreenProvider
) {

  val ERROR_CODE = 1005

  companion object {

    @JvmStatic
    fun applyPolicyChain(
      emitter: ObservableEmitter<EnrollState>,
      step: Policy,
      policy: PolicyDto,
      stepHandler: ApplyPolicy
    ): Completable = stepHandler.applyPolicyLazy.value.applyPolicies(
      policy,
      ApplyPolicyProgressLambda(step)
    )
      .doOnSubscribe(EmitStatusOnSubscribe(emitter, step))
      .doOnComplete(ApplicationStepAction(1, emitter, step))
      .doOnError(PolicyErrorConsumer(emitter, step))
      .onErrorResumeNext(ApplyPolicyErrorHandler(emitter, step, policy, stepHandler))
  }
}
