/*
 * Delegates the runtime mode, app install, work-profile and system-app settings to an
 * AdminPermissionsPolicy. Uninstall goes through this class's own uninstall policy manager, not
 * the delegate's. The delegate ignores the work-profile and system-app setters, so those two calls
 * have no effect here either.
 */
package device.policy

import app.uninstall3.DefaultUninstallPolicyManager
import pl.solberia.mimetec.core.shared.common.data.model.policy.RuntimePermissionsMode

class DeviceOwnerPermissionsPolicy(
    private val deviceOwnerApplicationsPolicyApi: AdminPermissionsPolicy,
    private val applyUninstallPolicy: DefaultUninstallPolicyManager
) : PermissionsPolicy {
    override fun setRuntimePermissionsMode(mode: RuntimePermissionsMode) {
        deviceOwnerApplicationsPolicyApi.setRuntimePermissionsMode(mode)
    }

    override fun setUninstallEnabled(enabled: Boolean) {
        applyUninstallPolicy(enabled)
    }

    override fun setAppInstallEnabled(enabled: Boolean) {
        deviceOwnerApplicationsPolicyApi.setAppInstallEnabled(enabled)
    }

    override fun setWorkProfilePolicy(enabled: Boolean) {
        deviceOwnerApplicationsPolicyApi.setWorkProfilePolicy(enabled)
    }

    override fun setSystemAppsProtected(enabled: Boolean) {
        deviceOwnerApplicationsPolicyApi.setSystemAppsProtected(enabled)
    }
}
