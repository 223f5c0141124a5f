/*
 * Reports root as enabled when the global ADB setting reads nonzero; if the setting is missing it
 * reads as 0, meaning not enabled.
 */
package root.detection

import android.content.ContentResolver
import android.provider.Settings
import app.root.RootEnabledChecker

class AdbChecker(private val contentResolver: ContentResolver) : RootEnabledChecker {

    override fun isRootEnabled(): Boolean {
        return Settings.Global.getInt(
            contentResolver,
            Settings.Global.ADB_ENABLED,
            0
        ) != 0
    }

}
