/*
 * Wraps the owner's screen data in a new Policy event on each invocation, then passes it with the
 * status emitter and policy to ApplyPolicy.applyPolicyChain.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.Policy
import app.policy.PolicyDto
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Completable

internal class ApplyPolicyChainLambda(
    private val owner: ApplyPolicy,
    private val status: ObservableEmitter<EnrollState>,
    private val policy: PolicyDto,
) : () -> Completable by {

    Policy(policy = owner.viewDataCreator.screen)
        .let {
            ApplyPolicy.applyPolicyChain(status, it, policy, owner)
        }
}
