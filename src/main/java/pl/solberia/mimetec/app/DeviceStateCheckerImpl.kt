package pl.solberia.mimetec.app

import android.app.ActivityManager
import android.os.UserManager
import devicestate.DeviceStateChecker

/**
 * Built by Solberia.onCreate from the activity and user managers. isEnrolled() is true while the
 * user's credential-protected storage is still locked (direct boot): Solberia then waits for
 * ACTION_USER_UNLOCKED through DirectBootReceiver before it starts setup; otherwise setup starts at once.
 */
class DeviceStateCheckerImpl(
    val activityManager: ActivityManager,
    private val userManager: UserManager,
) : DeviceStateChecker {

    override fun isEnrolled(): Boolean = !userManager.isUserUnlocked
}
