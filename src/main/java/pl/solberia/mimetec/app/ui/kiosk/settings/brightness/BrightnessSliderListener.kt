/*
 * Writes each slider value as a whole-number brightness, dropping the fraction (127.9 becomes
 * 127), whether or not the user made the change.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.brightness

import com.google.android.material.slider.Slider

internal class BrightnessSliderListener(
    private val fragment: KioskBrightnessFragment,
) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        fragment.viewModel.api.setScreenBrightness(value.toInt())
    }
}
