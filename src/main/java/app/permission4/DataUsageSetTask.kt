/*
 * Rx action that writes the requested data-usage flag into the handler's repository when run.
 */
package app.permission4

import io.reactivex.rxjava3.functions.Action

class DataUsageSetTask(val handler: DataUsagePermissionHandler, val enabled: Boolean) : Action {

    override fun run() {
        handler.permissionRepo.setIsDataUsageEnabled(enabled)
    }
}
