/*
 * Asks the user to confirm the device credential and starts the keyguard screen for result with
 * request code 1, which onActivityResult routes on.
 */
package pl.solberia.mimetec.app.ui.password

import android.content.Intent
import pl.solberia.mimetec.R

class ConfirmCredentialRunnable(private val activity: PasswordChangeActivity) : Runnable {

    override fun run() {
        val titleString = activity.getString(R.string.confirm_user_credentials)
        val descriptionString = activity.getString(R.string.confirm_user_credentials_desc)
        // When the keyguard returns no intent, nothing is started.
        val intent: Intent = activity.keyguardManager.createConfirmDeviceCredentialIntent(titleString, descriptionString) ?: return
        activity.startActivityForResult(intent, 1)
    }
}
