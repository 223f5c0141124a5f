/*
 * flatMapCompletable mapper that turns a downloaded policy into its application through
 * PolicyCoordinator.applyPolicies.
 */
package app.policy5

import app.policy.PolicyDto
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class PolicyApplyMapper(private val dependencies: PolicyUpdateDependencies) : Function<PolicyDto, CompletableSource> {
    override fun apply(policy: PolicyDto): CompletableSource {
        // The second argument is passed as null here.
        return dependencies.applyPolicy.applyPolicies(policy, null)
    }
}
