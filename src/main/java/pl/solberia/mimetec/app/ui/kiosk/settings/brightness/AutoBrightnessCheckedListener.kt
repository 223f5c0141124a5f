/*
 * Writes the automatic-brightness setting when the switch changes. It then refreshes the view
 * model state so bound views show the value read back.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.brightness

import android.widget.CompoundButton

internal class AutoBrightnessCheckedListener(
    private val fragment: KioskBrightnessFragment,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.viewModel.api.setAutoBrightness(isChecked)
        fragment.viewModel.refresh()
    }
}
