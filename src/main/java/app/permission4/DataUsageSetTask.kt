package app.permission4

import pl.solberia.mimetec.domain.eventbus.Action

class DataUsageSetTask(val handler: DataUsagePermissionHandler, val enabled: Boolean) : Action {

    override fun run() {
        // Stores the enabled flag, not the allowed flag.
        handler.permissionRepo.setIsDataUsageEnabled(enabled)
    }
}
