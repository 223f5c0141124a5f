/*
 * A tap on the setting row flips its switch, which fires the switch's checked listener. This needs
 * a live binding.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.brightness

import android.view.View

internal class BrightnessToggleClickListener(
    private val fragment: KioskBrightnessFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.binding!!.switchSetting.switch.apply {
            toggle()
        }
    }
}
