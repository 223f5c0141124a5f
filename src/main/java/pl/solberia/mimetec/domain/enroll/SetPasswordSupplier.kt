/*
 * Each call to get checks whether the policy counts as failed and the current password is
 * insufficient. Only when both hold does it run a SessionDeferredTask with 1 and the owner,
 * followed by SetPasswordDeviceOwnerInvoke12; otherwise it completes without work.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.cmd.rtc.SessionDeferredTask
import app.policy.PolicyDto
import domain.rx.andThenCompletable

class SetPasswordSupplier(
    private val owner: CurrentPasswordStep,
    private val policy: PolicyDto,
    private val emitter: ObservableEmitter<EnrollState>
) : Supplier<Completable> {

    override fun get(): Completable {
        // Because && short-circuits, the password state is queried only when isFailed returns
        // true.
        val completable =
            if (EnrollStepHandler.isFailed(policy)
                && !owner.adminApi.passwordState().isSufficient()
            ) {
                // Sets the reset-password token again, then shows the device password step.
                Completable.fromAction(SessionDeferredTask(1, owner))
                    .andThenCompletable(SetPasswordDeviceOwnerInvoke12(owner, emitter))
            } else {
                Completable.complete()
            }
        return completable
    }
}
