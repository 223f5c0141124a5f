package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Action

class KioskEnableTask(private val enabled: Boolean, private val controller: KioskManager) : Action {
    override fun run() {
        // True enables kiosk mode, false disables it.
        when (enabled) {
            true -> controller.kioskApi.enableKiosk()
            else -> controller.kioskApi.disableKiosk()
        }
    }
}
