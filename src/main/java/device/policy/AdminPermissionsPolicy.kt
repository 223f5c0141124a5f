/*
 * Applies permission settings through the admin API. Runtime modes become DevicePolicyManager
 * permission policies, uninstall goes to the uninstall policy manager, and app install becomes an
 * inverted user restriction. The work-profile and system-app setters have no effect in this class.
 */
package device.policy

import android.app.admin.DevicePolicyManager
import app.uninstall3.DefaultUninstallPolicyManager
import pl.solberia.mimetec.core.shared.common.data.model.policy.RuntimePermissionsMode
import pl.solberia.mimetec.domain.api.AdminApi

class AdminPermissionsPolicy(
    private val adminApi: AdminApi,
    private val applyUninstallPolicy: DefaultUninstallPolicyManager
) : PermissionsPolicy {

    override fun setRuntimePermissionsMode(mode: RuntimePermissionsMode) {
        // Any mode other than AUTO_GRANT and AUTO_DENY falls back to prompting.
        val permissionPolicy = when (mode) {
            RuntimePermissionsMode.AUTO_GRANT -> DevicePolicyManager.PERMISSION_POLICY_AUTO_GRANT
            RuntimePermissionsMode.AUTO_DENY -> DevicePolicyManager.PERMISSION_POLICY_AUTO_DENY
            else -> DevicePolicyManager.PERMISSION_POLICY_PROMPT
        }

        adminApi.setPermissionPolicyChecked(permissionPolicy)
    }

    override fun setUninstallEnabled(enabled: Boolean) {
        applyUninstallPolicy(enabled)
    }

    override fun setAppInstallEnabled(enabled: Boolean) {
        // The value is inverted because the restriction disables: enabled = true passes false.
        adminApi.userRestrictionsApi.setAppInstallDisabled(!enabled)
    }

    override fun setWorkProfilePolicy(enabled: Boolean) {
    }

    override fun setSystemAppsProtected(enabled: Boolean) {
    }
}
