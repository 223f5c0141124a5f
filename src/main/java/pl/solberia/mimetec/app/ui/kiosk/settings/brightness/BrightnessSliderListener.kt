package pl.solberia.mimetec.app.ui.kiosk.settings.brightness

import com.google.android.material.slider.Slider
import slider.SliderListener

internal class BrightnessSliderListener(
    private val fragment: KioskBrightnessFragment,
) : SliderListener<Slider> {

    override fun onValueChange(slider: Slider, value: Float) {
        // Fractional slider values are truncated: 127.9 sets 127.
        fragment.viewModel.api.setScreenBrightness(value.toInt())
    }
}
