/*
 * Enrollment step for the device password, built on EnrollStepHandler. startStep skips the step
 * when the admin API reports any current password. Otherwise it runs the step with
 * CurrentPasswordNotSufficient set as its error. The policy check defers to SetPasswordSupplier.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.SetDevicePassword as EnrollStep
import app.enroll.events.SetDevicePassword
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import pl.solberia.mimetec.domain.api.AdminApi
import app.policy.PolicyDto
import rx.scheduler.SchedulerProvider

class CurrentPasswordStep(
    val adminApi: AdminApi,
    scheduler: SchedulerProvider,
) : EnrollStepHandler<EnrollStep>(scheduler) {

    /**
     * The supplier is deferred, so its checks run at subscription, not when runPolicyCheck is
     * called.
     */
    override fun runPolicyCheck(
        emitter: ObservableEmitter<EnrollState>,
        policy: PolicyDto,
    ): Completable = Completable.defer(SetPasswordSupplier(this, policy, emitter))

    override fun startStep(
        emitter: ObservableEmitter<EnrollState>,
        step: EnrollStep,
    ): Completable {
        val stepState = step as SetDevicePassword
        return when {
            // Jakicokolwiek sekcure jest ustawione to jest Ok
            adminApi.passwordState().hasCurrentPassword() -> Completable.complete()
            else -> {
                runStep(emitter, stepState.copy(error = CurrentPasswordNotSufficient()))
            }
        }
    }

    /**
     * persistStep re-emits the step marked retryable, and normalizeStep clears the error so a
     * rerun starts without the previous failure.
     */
    override fun persistStep(
        emitter: ObservableEmitter<EnrollState>,
        step: EnrollStep,
    ) {
        emitter.onNext((step as SetDevicePassword).copy(isRetryable = true))
    }

    override fun normalizeStep(step: EnrollStep): EnrollStep =
        (step as SetDevicePassword).copy(error = null)

}
