/*
 * Reads the applications section nested under the policy's cope block, not the top-level one. It
 * yields at most one step, and adds no uninstall step. A missing cope block or section, or a null
 * flag, gives an empty list.
 */
package pl.solberia.mimetec.domain.policy.apply.applications.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import device.policy.PermissionsPolicy

class PersonalAppsPolicyProvider(api: PermissionsPolicy) : ApplicationsPolicyProvider(api) {
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        return policyData.cope?.applicationsPolicy?.let {
            listOfNotNull(
                it.personalAppsSuspended?.let { mode ->
                    PolicyStep("personalAppsSuspended") {
                        // The personalAppsSuspended value is handed to the work profile setting.
                        api.setWorkProfilePolicy(mode)
                    }
                },
            )
        } ?: emptyList()
    }
}
