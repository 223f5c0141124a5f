/*
 * Joins password steps, then security steps, for the same PolicyDto into one list.
 */
package app.policy6

import app.policy.PolicyDto
import pl.solberia.mimetec.domain.policy.apply.password.provider.VersionAwarePasswordPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.security.provider.CoreSecurityPolicyProvider

class PasswordSecurityPolicyProvider(
    private val passwordPolicyProvider: VersionAwarePasswordPolicyProvider,
    private val securityPolicyProvider: CoreSecurityPolicyProvider,
) : PolicyProvider {
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        // listOfNotNull drops null elements and keeps the order and any duplicates.
        return listOfNotNull(
            *passwordPolicyProvider.getPolicies(policyData).toTypedArray(),
            *securityPolicyProvider.getPolicies(policyData).toTypedArray()
        )
    }
}
