/*
 * Click handler that flips the fragment's wifi switch; it throws if the fragment's binding is
 * null.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import android.view.View

class SwitchToggleClickListener(
    private val fragment: KioskWifiFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding!!.wifi.switch.toggle()
    }
}
