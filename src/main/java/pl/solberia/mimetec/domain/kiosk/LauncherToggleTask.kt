package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Action

class LauncherToggleTask(private val enabled: Boolean, private val controller: KioskManager) : Action {
    override fun run() {
        // True enables the launcher, false disables it.
        when (enabled) {
            true -> controller.kioskApi.enableLauncher()
            else -> controller.kioskApi.disableLauncher()
        }
    }
}
