/*
 * Wraps the single camera runtime permission and reports it to callers as the CAMERA permission
 * type.
 */
package app.permission2

import android.Manifest
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.permission.PermissionData

class CameraPermission : PermissionData(Manifest.permission.CAMERA) {
    val type: PermissionType = PermissionType.CAMERA

    override fun getPermissionType(): PermissionType {
        return type
    }
}
