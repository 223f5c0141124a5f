package app.locktask

import android.annotation.TargetApi
import android.app.admin.DevicePolicyManager
import android.content.ComponentName

/**
 * The API 28 call of LockTaskController.resetLockTaskFeatures, kept apart so it is only reached
 * after the version check: every lock task feature is switched off.
 */
@TargetApi(28)
object LockTaskFeatureResetter {
    fun reset(dpm: DevicePolicyManager, admin: ComponentName) {
        dpm.setLockTaskFeatures(admin, DevicePolicyManager.LOCK_TASK_FEATURE_NONE)
    }
}
