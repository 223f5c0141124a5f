package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.enroll.SetFlagRunnable
import app.policy.PolicyDto
import rxutil.handleErrors

class SetPasswordSupplier(
    private val owner: CurrentPasswordStep,
    private val policy: PolicyDto,
    private val emitter: ObservableEmitter<EnrollState>
) : Supplier<Completable> {

    /**
     * Acts only when the policy requires a password and the current one is insufficient; otherwise
     * it completes. Password status is read on each get().
     */
    override fun get(): Completable {
        val completable =
            if (EnrollStepHandler.isPasswordRequired(policy)
                && !owner.adminApi.passwordState().isSufficient()
            ) {
                // Sets flag 1 on the owner. Failures are routed through handleErrors together with
                // SetPasswordDeviceOwnerInvoke.
                handleErrors(
                    Completable.fromAction(SetFlagRunnable(1, owner)),
                    SetPasswordDeviceOwnerInvoke(owner, emitter)
                )
            } else {
                Completable.complete()
            }
        return completable
    }
}
