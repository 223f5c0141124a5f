/*
 * Lists fine and coarse location under FOREGROUND_LOCATION and starts disabled. Unlike
 * LocationPermission, it leaves out background access.
 */
package app.permission2

import android.Manifest
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.permission.PermissionData

class ForegroundLocationPermission : PermissionData(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
) {
    val type: PermissionType

    init {
        // Set after the base constructor runs, so the entry starts disabled whatever the base
        // default is.
        enabled = false
        type = PermissionType.FOREGROUND_LOCATION
    }

    override fun getPermissionType(): PermissionType {
        return type
    }
}
