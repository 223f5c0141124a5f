/*
 * Lists fine, coarse and background location under the LOCATION type. It is the only location
 * entry here that holds all three, and it starts disabled.
 */
package app.permission2

import android.Manifest
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.permission.PermissionData

class LocationPermission : PermissionData(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_BACKGROUND_LOCATION
) {
    val type: PermissionType

    init {
        // Init runs after the base constructor, so this value replaces any default set there.
        enabled = false
        type = PermissionType.LOCATION
    }

    override fun getPermissionType(): PermissionType {
        return type
    }
}
