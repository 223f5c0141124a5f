/*
 * Lists fine and coarse location like ForegroundLocationPermission, but reports the broader
 * LOCATION type and starts disabled.
 */
package app.permission2

import android.Manifest
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.permission.PermissionData

class LegacyLocationPermission : PermissionData(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
) {
    val type: PermissionType

    init {
        enabled = false
        type = PermissionType.LOCATION
    }

    override fun getPermissionType(): PermissionType {
        return type
    }
}
