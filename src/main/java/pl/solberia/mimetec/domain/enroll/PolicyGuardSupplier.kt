package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.SetDevicePassword
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Supplier
import app.policy.PolicyDto

/** Conditionally sets password profile owner — creates single chain if needed. */
class PolicyGuardSupplier(val emitter: ObservableEmitter<EnrollState>, val policy: PolicyDto, val handler: EnrollPasswordStep) : Supplier<Completable> {
    override fun get(): Completable {
        // A password step is needed only when the policy check failed and the profile still has no
        // current password. If either is false, this completes immediately.
        val needsPassword = EnrollStepHandler.isFailed(policy) && !handler.adminApi.profilePasswordState().hasCurrentPassword()
        return if (needsPassword) {
            // forParentProfile is read each time get runs, not when the supplier is
            // created.
            handler.chainPasswordStep(
                emitter,
                SetDevicePassword(
                    forParentProfile = handler.versionApi.supportsContainer(),
                ),
            )
        } else {
            Completable.complete()
        }
    }
}
