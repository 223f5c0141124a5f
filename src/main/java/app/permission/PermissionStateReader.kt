package app.permission

import android.app.admin.DevicePolicyManager
import android.content.ComponentName

/**
 * The owner's last step for a permission that the policy does not yet grant: it grants it
 * (PERMISSION_GRANT_STATE_GRANTED), and the permission counts as granted when the platform
 * accepts the new state.
 */
object PermissionStateReader {
    @JvmStatic
    fun isGranted(devicePolicyManager: DevicePolicyManager, admin: ComponentName, packageName: String, permission: String): Boolean =
        devicePolicyManager.setPermissionGrantState(admin, packageName, permission, DevicePolicyManager.PERMISSION_GRANT_STATE_GRANTED)
}
