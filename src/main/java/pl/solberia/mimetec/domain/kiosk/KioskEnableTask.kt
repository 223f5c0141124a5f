package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Action

class KioskEnableTask(private val enabled: Boolean, private val controller: KioskManager) : Action {
    override fun run() {
        // True keeps the screen on while charging, false lets it sleep.
        when (enabled) {
            true -> controller.kioskApi.enableStayOnWhilePluggedIn()
            else -> controller.kioskApi.disableStayOnWhilePluggedIn()
        }
    }
}
