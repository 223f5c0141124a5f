/*
 * Runs the set-device-password step only when the version is unsupported, the policy password type
 * is not 0, and the current password is insufficient; otherwise it completes at once.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.SetDevicePassword
import app.policy.PolicyDto

class PolicyStepSupplier(
    val owner: SetPasswordEnrollStep,
    val policy: PolicyDto,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>
) : io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Completable> {

    /**
     * passwordState() is queried only when the first two checks fail.
     */
    override fun get(): io.reactivex.rxjava3.core.Completable =
        if (owner.versionApi.isSupported() || !EnrollStepHandler.isFailed(policy) || owner.adminApi.passwordState()
                .isSufficient()
        ) {
            io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
        } else {
            owner.runStep(emitter, SetDevicePassword())
        }

}
