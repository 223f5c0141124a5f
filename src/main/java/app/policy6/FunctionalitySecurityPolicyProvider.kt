/*
 * Joins the functionality provider's steps, then the security provider's steps, for the same
 * PolicyDto into a single list.
 */
package app.policy6

import app.policy.PolicyDto
import pl.solberia.mimetec.domain.policy.apply.functionality.provider.CommunicationPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.security.provider.InstallAndResetPolicyProvider

class FunctionalitySecurityPolicyProvider(
    private val functionalityPolicyProvider: CommunicationPolicyProvider,
    private val securityPolicyProvider: InstallAndResetPolicyProvider,
) : PolicyProvider {
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        // Null elements are dropped, while order and duplicates are kept.
        return listOfNotNull(
            *functionalityPolicyProvider.getPolicies(policyData).toTypedArray(),
            *securityPolicyProvider.getPolicies(policyData).toTypedArray()
        )
    }
}
