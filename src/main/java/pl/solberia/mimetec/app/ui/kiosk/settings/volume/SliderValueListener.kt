/*
 * Bridges Material slider touch events to a float callback, then asks the fragment's view model to
 * refresh its volume state.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.volume

import com.google.android.material.slider.Slider

import com.google.android.material.slider.Slider.OnSliderTouchListener

class SliderValueListener(
    private val callback: (Float) -> Unit,
    private val fragment: KioskVolumeFragment
) : OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {

    }

    // Applies the chosen value once the user releases the slider
    override fun onStopTrackingTouch(slider: Slider) {
        callback(slider.value)
        // Runs after the callback so the state is re-read once the new volume has been written.
        fragment.viewModel.refreshState()
    }

}
