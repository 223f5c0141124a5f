/*
 * Action that switches the backend's volume adjustment restriction on or off, according to the
 * flag fixed at construction.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Action

class LauncherToggleTask(private val enabled: Boolean, private val controller: KioskManager) : Action {
    override fun run() {
        // True restricts volume adjustment, false lifts the restriction.
        when (enabled) {
            true -> controller.kioskApi.restrictVolumeAdjust()
            else -> controller.kioskApi.clearAdjustVolumeRestriction()
        }
    }
}
