package mdm.adapter

import android.app.admin.DevicePolicyManager
import android.content.ComponentName

/**
 * The API 24 call behind ApplicationPolicyManager.grantAll: lifts the suspension of the packages
 * (the app suspenders grant what they revoked). Returns the names that could not be changed.
 */
internal object GrantAllCall {
    @JvmStatic
    fun grantAll(devicePolicyManager: DevicePolicyManager, admin: ComponentName, packageNames: Array<out String>): Array<String> =
        devicePolicyManager.setPackagesSuspended(admin, packageNames, false)
}
