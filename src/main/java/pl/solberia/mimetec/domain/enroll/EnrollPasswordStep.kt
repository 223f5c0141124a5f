/*
 * Handles the device password enrollment step. If the current password is already sufficient, the
 * step completes silently; otherwise it runs with a CurrentPasswordNotSufficient error attached.
 * chainPasswordStep waits for the user's first relay event on a new thread and maps it through
 * StepResultMapper. persistStep and normalizeStep adjust the step copy that is emitted or reused,
 * and the policy check is deferred to a PolicyDeferredSupplier.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.PasswordState
import app.enroll.events.SetDevicePassword
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.apn.ApnStepAction
import pl.solberia.mimetec.domain.cmd.password.ResetPasswordAfterPolicyApplied
import app.policy.PolicyDto
import rx.scheduler.SchedulerProvider
import app.services.VersionApi

class EnrollPasswordStep(
  val adminApi: AdminApi,
  scheduler: SchedulerProvider,
  val versionApi: VersionApi,
  val resetPasswordAfterPolicyApplied: ResetPasswordAfterPolicyApplied
) : EnrollStepHandler<SetDevicePassword>(scheduler) {

  override fun startStep(
    emitter: ObservableEmitter<EnrollState>,
    step: SetDevicePassword
  ): Completable = when {
    // When the password is sufficient, nothing is emitted for this step.
    adminApi.passwordState().isSufficient() -> Completable.complete()
    else -> runStep(
      emitter,
      step.copy(error = CurrentPasswordNotSufficient())
    )
  }

  override fun runPolicyCheck(
    emitter: ObservableEmitter<EnrollState>,
    policy: PolicyDto
  ): Completable =
    Completable.defer(PolicyDeferredSupplier(emitter, policy, this))

  override fun persistStep(
    emitter: ObservableEmitter<EnrollState>,
    step: SetDevicePassword
  ) {
    // Called when the step has completed; re-emits the step flagged as done.
    emitter.onNext(step.copy(isRetryable = true))
  }

  override fun normalizeStep(step: SetDevicePassword): SetDevicePassword =
    step.copy(error = null)

  fun chainPasswordStep(
    emitter: ObservableEmitter<EnrollState>,
    step: SetDevicePassword
  ): Completable {
    val observed = step.eventRelay
      .firstElement()
      .toSingle()
      .observeOn(scheduler.newThreadScheduler())
    // The step is emitted on subscription, before any event arrives, so the UI can show it while
    // the chain waits for input.
    return io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe(observed, EmitValueConsumer(emitter, step))
      .flatMapCompletable(StepResultMapper<SetDevicePassword, Any>(this, emitter, step))
      .doOnComplete(EmitStepTask(this, emitter, step))
  }
}
