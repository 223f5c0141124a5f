/*
 * Collects the steps of five sub-providers for one PolicyDto into a single list. Password steps
 * come first, then applications, functionality and security, and location steps come last. No step
 * is filtered apart from null elements.
 */
package app.policy6

import app.policy.PolicyDto
import pl.solberia.mimetec.domain.policy.apply.applications.provider.PermissionGrantingPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.functionality.provider.FullFunctionalityPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.location.provider.LocationPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.password.provider.DevicePasswordPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.security.provider.AccountsAndSimPolicyProvider

class ManagedPolicyProvider(
    private val applicationsPolicyProvider: PermissionGrantingPolicyProvider,
    private val functionalityPolicyProvider: FullFunctionalityPolicyProvider,
    private val locationPolicyProvider: LocationPolicyProvider,
    private val passwordPolicyProvider: DevicePasswordPolicyProvider,
    private val securityPolicyProvider: AccountsAndSimPolicyProvider,
) : PolicyProvider {
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        // Each provider is called exactly once, in the order written. Spreading into listOfNotNull
        // concatenates their lists and skips nulls; an empty contribution simply adds nothing.
        return listOfNotNull(
            *passwordPolicyProvider.getPolicies(policyData).toTypedArray(),
            *applicationsPolicyProvider.getPolicies(policyData).toTypedArray(),
            *functionalityPolicyProvider.getPolicies(policyData).toTypedArray(),
            *securityPolicyProvider.getPolicies(policyData).toTypedArray(),
            *locationPolicyProvider.getPolicies(policyData).toTypedArray()
        )
    }
}
