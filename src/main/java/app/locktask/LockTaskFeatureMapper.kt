/*
 * Translates a DevicePolicyManager lock task feature bitmask into the list of LockTaskFeatures
 * whose flags are set, in a fixed order.
 */
package app.locktask

import android.app.admin.DevicePolicyManager
import pl.solberia.mimetec.core.shared.common.logger.LockTaskFeatures

class LockTaskFeatureMapper {

    /**
     * Unset features yield null and listOfNotNull drops them; for example HOME or OVERVIEW gives
     * [HOME, OVERVIEW], and 0 gives an empty list. Bits outside these six flags are ignored.
     */
    fun featuresFromFlags(flags: Int): List<LockTaskFeatures> {
        return listOfNotNull(
            flags.featureIfEnabled(DevicePolicyManager.LOCK_TASK_FEATURE_SYSTEM_INFO to LockTaskFeatures.SYSTEM_INFO),
            flags.featureIfEnabled(DevicePolicyManager.LOCK_TASK_FEATURE_NOTIFICATIONS to LockTaskFeatures.NOTIFICATIONS),
            flags.featureIfEnabled(DevicePolicyManager.LOCK_TASK_FEATURE_HOME to LockTaskFeatures.HOME),
            flags.featureIfEnabled(DevicePolicyManager.LOCK_TASK_FEATURE_OVERVIEW to LockTaskFeatures.OVERVIEW),
            flags.featureIfEnabled(DevicePolicyManager.LOCK_TASK_FEATURE_GLOBAL_ACTIONS to LockTaskFeatures.GLOBAL_ACTIONS),
            flags.featureIfEnabled(DevicePolicyManager.LOCK_TASK_FEATURE_KEYGUARD to LockTaskFeatures.KEYGUARD)
        )
    }

    // Returns the feature when every bit of its flag is set in this value.
    private fun Int.featureIfEnabled(
        flag: Pair<Int, LockTaskFeatures>
    ): LockTaskFeatures? = flag.takeIf { (this and it.first) == it.first }?.second
}
