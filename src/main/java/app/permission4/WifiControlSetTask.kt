package app.permission4

import pl.solberia.mimetec.domain.eventbus.Action

class WifiControlSetTask(val handler: PermissionGrantHandler, val enabled: Boolean) : Action {

    override fun run() {
        // Writes the allowed flag; the toggle check reads getIsWifiControlEnabled instead.
        handler.permissionRepo.setWifiControlAllowed(enabled)
    }
}
