/*
 * Opens the system screen for a new password through ACTION_SET_NEW_PASSWORD and does not wait for
 * a result.
 */
package pl.solberia.mimetec.app.ui.password

import android.app.admin.DevicePolicyManager
import android.content.Intent

class SetNewPasswordRunnable(private val context: PasswordChangeActivity) : Runnable {

    override fun run() {
        context.startActivity(Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD))
    }
}
