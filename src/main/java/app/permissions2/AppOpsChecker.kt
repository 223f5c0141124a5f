/*
 * Checks app-op modes for this process's uid paired with the given package, choosing the check
 * call by API level; isGranted tests the wifi-change op and isAvailable the usage-stats op.
 */
package app.permissions2

import android.app.AppOpsManager
import android.os.Process
import app.permission4.PermissionChecker
import pl.solberia.mimetec.device.tool.BuildVersion

class AppOpsChecker(
    val mdmPackageName: String,
    val appOps: AppOpsManager
) : PermissionChecker {

    override fun isGranted(): Boolean {
        // Before API 28 no op is queried and the result is always true.
        if (!BuildVersion.isAtLeastApi28()) {
            return true
        }
        return isOpAllowed("android:change_wifi_state")
    }

    override fun isAvailable(): Boolean {
        return isOpAllowed(AppOpsManager.OPSTR_GET_USAGE_STATS)
    }

    fun isOpAllowed(op: String): Boolean {
        val violation = if (BuildVersion.isAtLeastApi29()) {
            appOps.unsafeCheckOpNoThrow(op, Process.myUid(), mdmPackageName)
        } else {
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow(op, Process.myUid(), mdmPackageName)
        }
        return violation == AppOpsManager.MODE_ALLOWED
    }
}
