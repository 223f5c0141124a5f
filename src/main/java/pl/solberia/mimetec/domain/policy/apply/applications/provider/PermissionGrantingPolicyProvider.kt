/*
 * Builds up to three steps from the top-level applications section, in this order: uninstall
 * permission, runtime permission mode, and app verification. Null fields are skipped, and a
 * missing section gives no steps.
 */
package pl.solberia.mimetec.domain.policy.apply.applications.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import device.policy.PermissionsPolicy

class PermissionGrantingPolicyProvider(api: PermissionsPolicy) : ApplicationsPolicyProvider(api) {
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        return policyData.applicationsPolicy?.let {
            listOfNotNull(
                createAllowUninstallAppsPolicy(it.allowUninstallApps),
                it.permissionRuntime?.let { mode ->
                    PolicyStep("permissionGrantingPolicy") {
                        api.setRuntimePermissionsMode(mode)
                    }
                },
                it.requireAppVerification?.let { mode ->
                    PolicyStep("forceUsePlayProtect") {
                        // The requireAppVerification value goes to the app-install setting, not to
                        // a verification call.
                        api.setAppInstallEnabled(mode)
                    }
                },
            )
        } ?: emptyList()
    }
}
