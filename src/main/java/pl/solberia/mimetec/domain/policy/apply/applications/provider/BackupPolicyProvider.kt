/*
 * Builds up to two steps from the policy's applications section. Each absent field drops its own
 * step, and a missing section yields an empty list.
 */
package pl.solberia.mimetec.domain.policy.apply.applications.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import device.policy.PermissionsPolicy

class BackupPolicyProvider(api: PermissionsPolicy) : ApplicationsPolicyProvider(api) {
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        return policyData.applicationsPolicy?.let {
            listOfNotNull(
                it.allowBackup?.let { mode ->
                    PolicyStep("allowBackup") {
                        // The allowBackup value is passed unchanged to the system-app protection
                        // setting.
                        api.setSystemAppsProtected(mode)
                    }
                },
                createAllowUninstallAppsPolicy(it.allowUninstallApps),
            )
        } ?: emptyList()
    }
}
