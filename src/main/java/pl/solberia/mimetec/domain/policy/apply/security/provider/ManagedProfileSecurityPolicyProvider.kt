/*
 * Builds steps from the security block nested under cope rather than from the top-level security
 * section. Each present setting becomes a named step bound to this provider, and helper results
 * that are null are dropped.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import app.security.policy.SecurityPolicyApi

class ManagedProfileSecurityPolicyProvider(
    policyApi: SecurityPolicyApi
) : SecurityPolicyProvider(policyApi) {

    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        // Both cope and its security must be non-null, otherwise the result is an empty list.
        return policyData.cope?.security?.run {
            listOfNotNull(
                screenshotsPolicy(allowScreenshots),
                factoryResetProtectionPolicy(factoryReset),
                allowDevelopmentOptions?.let {
                    PolicyStep("allowDevelopmentOptions", AllowDevelopmentOptionsAction(this@ManagedProfileSecurityPolicyProvider, it))
                },
                allowAddRemoveAccounts?.let {
                    PolicyStep("allowAddRemoveAccounts", AllowAddRemoveAccountsAction(this@ManagedProfileSecurityPolicyProvider, it))
                },
                systemUpdate?.let {
                    PolicyStep("systemUpdatePolicy", SetSystemUpdatePolicyAction(this@ManagedProfileSecurityPolicyProvider, it))
                }
            )
        } ?: emptyList()
    }
}
