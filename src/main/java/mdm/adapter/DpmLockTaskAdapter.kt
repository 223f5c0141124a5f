package mdm.adapter

import android.app.admin.DevicePolicyManager
import app.management.AdminApi2

/**
 * Adapter for the lock task functionality of [DevicePolicyManager]. Delegates lock task permission
 * checks to the [DevicePolicyManager] API.
 *
 * @param devicePolicyManager The DevicePolicyManager instance to delegate to.
 */
class DpmLockTaskAdapter(
    private val devicePolicyManager: DevicePolicyManager,
) : AdminApi2 {
    /**
     * Checks whether a package is permitted to start lock task mode (kiosk mode).
     * Delegates to [DevicePolicyManager.isLockTaskPermitted].
     *
     * @param packageName The package name to check for lock task permission.
     * @return true if the package is permitted to run in lock task mode.
     */
    override fun isLockTaskPermitted(packageName: String): Boolean {
        // Reads the packages allowed through DevicePolicyManager.setLockTaskPackages. This call
        // takes no admin ComponentName, so none is needed here.
        return devicePolicyManager.isLockTaskPermitted(packageName)
    }
}
