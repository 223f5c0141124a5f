package mdm.adapter

import android.app.admin.DevicePolicyManager
import android.content.ComponentName

/**
 * The API 24 call behind ApplicationPolicyManager.revokeAll: suspends the packages (the app
 * suspenders revoke the packages listed as suspended). Returns the names that could not be changed.
 */
internal object RevokeAllCall {
    @JvmStatic
    fun revokeAll(devicePolicyManager: DevicePolicyManager, admin: ComponentName, packageNames: Array<out String>): Array<String> =
        devicePolicyManager.setPackagesSuspended(admin, packageNames, true)
}
