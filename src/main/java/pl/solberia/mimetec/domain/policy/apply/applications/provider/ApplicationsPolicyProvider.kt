/*
 * Base for providers that turn policy data into deferred steps run against the permissions API.
 */
package pl.solberia.mimetec.domain.policy.apply.applications.provider

import app.policy6.PolicyProvider
import app.policy6.PolicyStep
import device.policy.PermissionsPolicy

abstract class ApplicationsPolicyProvider(
    val api: PermissionsPolicy
) : PolicyProvider {
    /**
     * Returns null when the flag is absent, so subclasses can drop it with listOfNotNull.
     */
    fun createAllowUninstallAppsPolicy(allowUninstallApps: Boolean?): PolicyStep? {
        return allowUninstallApps?.let {
            PolicyStep("allowUninstallApps") {
                api.setUninstallEnabled(allowUninstallApps)
            }
        }
    }
}
