/*
 * Asks the host settings activity to open wifi calling settings on click; if the host is not a
 * SettingsActivity or the call throws, nothing happens.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import android.view.View

internal class SettingsActivityActionListener(
    private val fragment: SettingsFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            (fragment.requireActivity() as? SettingsActivity)?.openWifiCallingSettings()
        } catch (e: Exception) {
            // Failures are ignored on purpose.
        }
    }
}
