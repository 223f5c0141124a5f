/*
 * Opens the wifi screen with the Wifi value given at construction, passed through
 * ActionSettingsFragmentToWifiFragment; a null navigation controller or any exception from
 * navigation leaves the click without effect.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import android.view.View
import pl.solberia.mimetec.app.extension.findNavController
import pl.solberia.mimetec.domain.kiosk.Wifi

internal class WifiNavigationClickListener(
    private val fragment: SettingsFragment,
    private val wifi: Wifi,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            fragment
                .findNavController()
                ?.navigate(ActionSettingsFragmentToWifiFragment(wifi))
        } catch (e: Exception) {
            // Navigation failures are ignored on purpose.
        }
    }
}
