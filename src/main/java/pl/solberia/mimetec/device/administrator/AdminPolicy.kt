package pl.solberia.mimetec.device.administrator

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import io.reactivex.rxjava3.core.Completable

/**
 * The device settings that this admin changed, put back when the agent is cleared in safe mode.
 */
class AdminPolicy(
    private val devicePolicyManager: DevicePolicyManager,
    private val adminComponent: ComponentName,
    private val isDeviceOwner: Boolean
) {

    /**
     * Lifts every user restriction this admin has set, and as device owner also the status bar
     * and keyguard locks. Runs on subscription.
     */
    fun restore(): Completable = Completable.fromAction {
        val restrictions = devicePolicyManager.getUserRestrictions(adminComponent)
        restrictions.keySet().filter { restrictions.getBoolean(it) }
            .forEach { devicePolicyManager.clearUserRestriction(adminComponent, it) }
        if (isDeviceOwner) {
            devicePolicyManager.setStatusBarDisabled(adminComponent, false)
            devicePolicyManager.setKeyguardDisabled(adminComponent, false)
        }
    }
}
