/*
 * Callable that reports data-usage state by asking the handler's permission checker whether it is
 * available.
 */
package app.permission4

import java.util.concurrent.Callable

class DataUsageStateProvider(private val handler: DataUsagePermissionHandler) : Callable<Boolean> {
    override fun call(): Boolean {
        return handler.permissionChecker.isAvailable()
    }
}
