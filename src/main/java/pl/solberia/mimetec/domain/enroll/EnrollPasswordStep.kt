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
  val scheduler: SchedulerProvider,
  val versionApi: VersionApi,
  val resetPasswordAfterPolicyApplied: ResetPasswordAfterPolicyApplied
) : EnrollStepHandler<PasswordState>(scheduler) {

  /**
   * Completes at once if the current password already meets policy; otherwise shows the step with
   * an error and waits for the user.
   */
  override fun checkStep(
    emitter: ObservableEmitter<in EnrollState>,
    step: PasswordState
  ): Completable = when {
    adminApi.passwordApi().isPasswordSufficient() -> Completable.complete()
    else -> awaitUserAction(
      emitter,
      step.copy(error = CurrentPasswordNotSufficient())
    )
  }

  override fun applyPolicy(
    emitter: ObservableEmitter<in EnrollState>,
    policy: PolicyDto
  ): Completable =
    Completable.defer(PolicyDeferredSupplier(emitter, policy, this))

  override fun onStepUnavailable(
    emitter: ObservableEmitter<in EnrollState>,
    step: PasswordState
  ) {
    // Called when the step cannot run; re-emits the step flagged as needing a permission.
    emitter.onNext(step.copy(requiresPermission = true))
  }

  /**
   * Drops the previous error so a retried step is shown without it.
   */
  override fun resetStep(step: PasswordState): PasswordState =
    step.copy(error = null)

  fun chainPasswordStep(
    emitter: ObservableEmitter<in EnrollState>,
    step: SetDevicePassword
  ): Completable {
    // Only the first user event is used; an event stream that ends empty fails through toSingle.
    // Handling moves to a new thread.
    val observed = step.eventRelay
      .firstElement()
      .toSingle()
      .observeOn(scheduler.newThreadScheduler())
    return io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe(observed, PasswordStepConsumer(emitter, step))
      .flatMapCompletable(PasswordStepMapper(this, emitter, step))
      .doOnComplete(ApnStepAction(1, emitter, step))
  }
}
