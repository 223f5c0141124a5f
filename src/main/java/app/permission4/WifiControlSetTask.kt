package app.permission4

import io.reactivex.rxjava3.functions.Action

class WifiControlSetTask(val handler: PermissionGrantHandler, val enabled: Boolean) : Action {

    override fun run() {
        // Writes the allowed flag; the toggle check reads getIsWifiControlEnabled instead.
        handler.permissionRepo.setWifiControlAllowed(enabled)
    }
}
