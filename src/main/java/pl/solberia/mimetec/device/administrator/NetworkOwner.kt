package pl.solberia.mimetec.device.administrator

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import app.devicecontrol.TimeoutController

/**
 * The lock-screen timeout that AndroidAdminApi sets through DevicePolicyManager (for the device or,
 * given the parent-profile manager, for the parent profile).
 */
class NetworkOwner(
    private val devicePolicyManager: DevicePolicyManager,
    private val adminComponent: ComponentName
) : TimeoutController {

    /** 0 removes the admin's limit on the time to lock. */
    override fun cancel() {
        devicePolicyManager.setMaximumTimeToLock(adminComponent, 0L)
    }

    override fun schedule(timeoutMillis: Long) {
        devicePolicyManager.setMaximumTimeToLock(adminComponent, timeoutMillis)
    }
}
