/*
 * Handles the device-password enrollment step. Starting it queries the admin API's password state:
 * an insufficient password runs the step with a CurrentPasswordNotSufficient error, and a
 * sufficient one completes. Policy checks go through PolicyStepSupplier, persisting emits the step
 * marked retryable, and normalizing returns a copy without an error.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.PasswordState
import app.enroll.events.SetDevicePassword
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import pl.solberia.mimetec.domain.api.AdminApi
import app.policy.PolicyDto
import rx.scheduler.SchedulerProvider
import app.services.VersionApi

class SetPasswordEnrollStep(
    val adminApi: AdminApi,
    scheduler: SchedulerProvider,
    val versionApi: VersionApi
) : EnrollStepHandler<SetDevicePassword>(scheduler) {



    override fun startStep(emitter: ObservableEmitter<EnrollState>, step: SetDevicePassword): Completable {
        step as SetDevicePassword
        return if (!adminApi.passwordState().isSufficient()) {
            // The error is set only on the copy passed to runStep; the caller's step object is
            // left as it was.
            runStep(emitter, step.copy(error = CurrentPasswordNotSufficient()))
        } else {
            Completable.complete()
        }
    }

    override fun runPolicyCheck(emitter: ObservableEmitter<EnrollState>, policy: PolicyDto): Completable {
        // defer builds the supplier's Completable at each subscription, so its checks read state
        // at that moment and not when runPolicyCheck is called.
        return Completable.defer(
            PolicyStepSupplier(
                this,
                policy,
                emitter
            )
        )
    }

    override fun persistStep(emitter: ObservableEmitter<EnrollState>, step: SetDevicePassword) {
        step as SetDevicePassword
        // The persisted copy keeps any error it already carries; only normalizeStep clears it.
        emitter.onNext(step.copy(isRetryable = true))
    }

    override fun normalizeStep(step: SetDevicePassword): SetDevicePassword {
        step as SetDevicePassword
        return step.copy(
            error = null
        )
    }

}
