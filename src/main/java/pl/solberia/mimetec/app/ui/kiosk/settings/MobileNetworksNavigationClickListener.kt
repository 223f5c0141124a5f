/*
 * Opens the mobile networks screen from the settings screen on click; a null navigation controller
 * skips the call, and any exception from navigation is swallowed, so the click does nothing.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import android.view.View
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.extension.findNavController

internal class MobileNetworksNavigationClickListener(
    private val fragment: SettingsFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            fragment
                .findNavController()
                ?.navigate(R.id.action_settings_fragment_to_mobileNetworksFragment, null)
        } catch (e: Exception) {
            // Navigation failures are ignored on purpose.
        }
    }
}
