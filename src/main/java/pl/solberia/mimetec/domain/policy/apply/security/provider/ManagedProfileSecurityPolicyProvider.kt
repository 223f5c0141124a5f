package pl.solberia.mimetec.domain.policy.apply.security.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import app.security.policy.SecurityPolicyApi

class ManagedProfileSecurityPolicyProvider(
    policyApi: SecurityPolicyApi
) : SecurityPolicyProvider(policyApi) {

    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        // Reads the security section nested under cope, not the top-level one. If cope or its
        // security section is missing, the result is an empty list.
        return policyData.cope?.security?.run {
            listOfNotNull(
                allowScreenshots.toScreenshotsStep(),
                factoryReset.toFactoryResetStep(),
                allowDevelopmentOptions?.let {
                    PolicyStep(name = "allowDevelopmentOptions", policyTask = it.allowDevelopmentOptions())
                },
                allowAddRemoveAccounts?.let {
                    PolicyStep(name = "allowAddRemoveAccounts", policyTask = it.allowAddRemoveAccounts())
                },
                systemUpdate?.let {
                    PolicyStep(name = "systemUpdatePolicy", policyTask = it.setSystemUpdatePolicy())
                }
            )
        } ?: emptyList()
    }
}
