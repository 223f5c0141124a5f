package app.dispatch

import android.app.Activity

/**
 * Lets the activity show above the lock screen (API 27 and later).
 */
object ShowWhenLockedHelper {
    @JvmStatic
    fun apply(activity: Activity) {
        activity.setShowWhenLocked(true)
    }
}
