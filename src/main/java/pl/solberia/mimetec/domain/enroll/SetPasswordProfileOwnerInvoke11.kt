/*
 * Function object that defers the password step behind PolicyGuardSupplier, so the policy check
 * and step are built only on subscription.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable
import app.policy.PolicyDto

internal class SetPasswordProfileOwnerInvoke11(
        private val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
        private val policy: PolicyDto,
        private val step: EnrollPasswordStep
) : () -> Completable {
    override fun invoke(): Completable {
        return Completable.defer(PolicyGuardSupplier(emitter, policy, step))
    }
}
