/*
 * Forwards a click on the back control to the settings activity's back handling.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import android.view.View

internal class BackClickListener(
    private val activity: SettingsActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
