package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.SetDevicePassword
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Supplier
import app.policy.PolicyDto

/**
 * The profile owner's first password check, as PolicyStepSupplier does it for the default step:
 * SetDevicePassword runs only if the version is unsupported, the policy password type is not 0 (or
 * is absent) and the current password is insufficient.
 */
class PolicyCompletionSupplier(
    val emitter: ObservableEmitter<EnrollState>,
    val policy: PolicyDto,
    val handler: EnrollPasswordStep,
) : Supplier<Completable> {
    override fun get(): Completable =
        if (handler.versionApi.isSupported() || !EnrollStepHandler.isFailed(policy) ||
            handler.adminApi.passwordState().isSufficient()
        ) {
            Completable.complete()
        } else {
            handler.runStep(emitter, SetDevicePassword())
        }
}
