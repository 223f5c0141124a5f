package mdm.adapter

import android.app.admin.DevicePolicyManager

/**
 * The listener ApplicationPolicyManager.syncPolicy hands to clearApplicationUserData; the caller
 * does not wait for the outcome, so it is not acted on.
 */
internal class AlarmNotification : DevicePolicyManager.OnClearApplicationUserDataListener {
    override fun onApplicationUserDataCleared(packageName: String, succeeded: Boolean) {
    }
}
