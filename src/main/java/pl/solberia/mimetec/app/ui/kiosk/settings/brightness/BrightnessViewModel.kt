/*
 * Holds brightness state read from device settings and refreshes it on demand, notifying bound
 * views of changes.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.brightness

import androidx.lifecycle.ViewModel
import app.devicecontrol.SecuritySettings

class BrightnessViewModel(
    val api: SecuritySettings,
) : ViewModel() {

    /**
     * A reading above 255 marks brightness unsupported and shows level 0; for example, 300 gives
     * supported false and level 0.
     */
    val state: BrightnessState = BrightnessState(
        supported = api.getScreenBrightness() <= 255,
        level = api.getScreenBrightness().takeIf { it <= 255 } ?: 0,
        automatic = api.isAutoBrightness(),
    )

    /**
     * The level is notified only when it differs; the automatic flag is notified every time.
     */
    fun refresh() {
        (api.getScreenBrightness().takeIf { it <= 255 } ?: 0)
            .also { level ->
                if (state.level != level) {
                    state.level = level
                    state.notifyPropertyChanged(7)
                }
            }


        state.automatic = api.isAutoBrightness()
        state.notifyPropertyChanged(1)
    }
}
