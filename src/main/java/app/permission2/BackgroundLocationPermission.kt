/*
 * Describes the background-location permission group, which holds a single runtime permission. It
 * starts disabled and reports the BACKGROUND_LOCATION type.
 */
package app.permission2

import android.Manifest
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.permission.PermissionData

class BackgroundLocationPermission : PermissionData(Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
    val type: PermissionType

    init {
        // Init runs after the base constructor, so this value replaces any default set there.
        enabled = false
        type = PermissionType.BACKGROUND_LOCATION
    }

    override fun getPermissionType(): PermissionType {
        return type
    }
}
