package app.permission4

import io.reactivex.rxjava3.functions.Action

class WifiControlSetTask(val handler: PermissionGrantHandler, val enabled: Boolean) : Action {

    override fun run() {
        // Writes the flag that the toggle check reads back through getIsWifiControlEnabled.
        handler.permissionRepo.setWifiControlAllowed(enabled)
    }
}
