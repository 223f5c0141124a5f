/*
 * Opens the system password screen for the device without waiting for a result. From API 24, the
 * level that added it, this is the parent profile password action; on older levels it is the plain
 * new-password action.
 */
package pl.solberia.mimetec.app.ui.password

import android.annotation.SuppressLint
import android.app.admin.DevicePolicyManager
import android.content.Intent
import pl.solberia.mimetec.device.tool.BuildVersion

class SetPasswordIntentRunnable(private val context: PasswordChangeActivity) : Runnable {

    @SuppressLint("InlinedApi")
    override fun run() {
        context.startActivity(
            if (BuildVersion.isAtLeastApi24()) {
                //needed warning suppression by AndroidLintInlinedApi
                Intent(DevicePolicyManager.ACTION_SET_NEW_PARENT_PROFILE_PASSWORD)
            } else {
                Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD)
            }
        )
    }
}
