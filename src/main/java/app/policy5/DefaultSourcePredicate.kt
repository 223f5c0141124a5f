/*
 * Rx predicate that decides from repository state whether a downloaded policy gets applied.
 */
package app.policy5

import app.policy.PolicyDto
import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.core.shared.common.data.model.policy.PolicySource

class DefaultSourcePredicate(private val dependencies: PolicyUpdateDependencies) : Predicate<PolicyDto> {
    /**
     * Ignores the policy argument and reads the current source on every test call.
     */
    override fun test(policy: PolicyDto) = dependencies.policyRepo.getSource() == PolicySource.DEFAULT
}
