/*
 * doOnSuccess consumer that persists each downloaded policy before the source filter runs.
 */
package app.policy5

import app.policy.PolicyDto
import io.reactivex.rxjava3.functions.Consumer

class PolicySaver(private val dependencies: PolicyUpdateDependencies) : Consumer<PolicyDto> {
    override fun accept(policy: PolicyDto) {
        dependencies.policyRepo.savePolicy(policy)
    }
}
