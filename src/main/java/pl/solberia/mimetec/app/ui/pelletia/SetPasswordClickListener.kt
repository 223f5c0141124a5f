/*
 * Opens the system screen for setting a new password. When the admin runs in a managed profile, it
 * opens the parent-profile screen instead, so the password applies to the parent profile rather
 * than the work profile.
 */
package pl.solberia.mimetec.app.ui.pelletia

import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.view.View

class SetPasswordClickListener(
    val activity: PelleTiaActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val presenter = activity.presenter
        val intent = if (presenter.adminApi.isManagedProfile()) {
            Intent(DevicePolicyManager.ACTION_SET_NEW_PARENT_PROFILE_PASSWORD)
        } else {
            Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD)
        }
        activity.startActivity(intent)
    }

}
