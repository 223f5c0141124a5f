package app.dispatch

import android.app.Activity

/**
 * Turns the screen on when the activity starts (API 27 and later).
 */
object TurnScreenOnHelper {
    @JvmStatic
    fun apply(activity: Activity) {
        activity.setTurnScreenOn(true)
    }
}
