package compat

import android.app.ActivityOptions
import android.os.Build

/**
 * Start options for a PendingIntent that opens an activity while the app is in the background.
 */
object ActivityOptionsHelper {

    /**
     * From API 34 a PendingIntent sent by the app starts its activity from the background only when
     * the sender opts in; older versions need nothing.
     */
    fun allowBackgroundStart(options: ActivityOptions): ActivityOptions {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            options.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
            )
        }
        return options
    }
}
