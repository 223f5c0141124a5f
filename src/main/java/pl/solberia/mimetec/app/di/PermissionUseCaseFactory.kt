/*
 * Supplies a PermissionHandlers built from a permission checker and two grant handlers, reading
 * each provider again on every get call.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.foundation.text.PermissionRequestModule
import app.permission4.DataUsagePermissionHandler
import app.permission4.PermissionChecker
import app.permission4.PermissionGrantHandler
import app.permission4.PermissionHandlers
import javax.inject.Provider

class PermissionUseCaseFactory(val module: PermissionRequestModule, val permissionChecker: Provider<PermissionChecker>, val handleDataUsagePermission: Provider<DataUsagePermissionHandler>, val handleWifiControlPermission: Provider<PermissionGrantHandler>) : Provider<PermissionHandlers> {
    override fun get(): PermissionHandlers {
        return PermissionHandlers(permissionChecker.get(), handleDataUsagePermission.get(), handleWifiControlPermission.get())
    }
}
