package app.permission

import android.app.admin.DevicePolicyManager
import android.content.ComponentName

/**
 * The owner's last step for a permission not yet granted: it grants it through the device policy
 * and reports whether that took.
 */
object PermissionStateReader {
    fun isGranted(
        devicePolicyManager: DevicePolicyManager,
        admin: ComponentName,
        packageName: String,
        permission: String
    ): Boolean = devicePolicyManager.setPermissionGrantState(
        admin, packageName, permission, DevicePolicyManager.PERMISSION_GRANT_STATE_GRANTED
    )
}
