/*
 * Applies the given policy through the owner's lazily created policy applier, passing null as the
 * second argument.
 */
package pl.solberia.mimetec.domain.enroll

import app.policy.PolicyDto
import io.reactivex.rxjava3.core.Completable

internal class AntiFraudApplyPolicyInvokeLambda(
    private val owner: EnrollDependencies,
    private val policy: PolicyDto,
) : () -> Completable by {
    owner.applyPolicyLazy.value.applyPolicies(policy, null)
}
