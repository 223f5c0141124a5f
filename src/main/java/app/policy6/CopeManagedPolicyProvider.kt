/*
 * Concatenates the steps of five sub-providers, each given the same PolicyDto, into one list. The
 * result order is password, applications, functionality, security, then location steps, and it is
 * returned as built.
 */
package app.policy6

import app.policy.PolicyDto
import pl.solberia.mimetec.domain.policy.apply.applications.provider.BackupPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.functionality.provider.ClockPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.location.provider.NoOpLocationPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.password.provider.DeviceAllPasswordPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.security.provider.SimAndEncryptionPolicyProvider

class CopeManagedPolicyProvider(
    private val applicationsPolicyProvider: BackupPolicyProvider,
    private val functionalityPolicyProvider: ClockPolicyProvider,
    private val locationPolicyProvider: NoOpLocationPolicyProvider,
    private val passwordPolicyProvider: DeviceAllPasswordPolicyProvider,
    private val securityPolicyProvider: SimAndEncryptionPolicyProvider
) : PolicyProvider {
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        // listOfNotNull skips any null element of the spread arrays, so only non-null steps are
        // kept. An empty sub-list contributes nothing, and a step returned by two providers
        // appears twice.
        return listOfNotNull(
            *passwordPolicyProvider.getPolicies(policyData).toTypedArray(),
            *applicationsPolicyProvider.getPolicies(policyData).toTypedArray(),
            *functionalityPolicyProvider.getPolicies(policyData).toTypedArray(),
            *securityPolicyProvider.getPolicies(policyData).toTypedArray(),
            *locationPolicyProvider.getPolicies(policyData).toTypedArray(),
        )
    }
}
