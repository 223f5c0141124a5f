/*
 * Reports the NEARBY_DEVICES type but gives the base class no runtime permissions to request.
 */
package app.permission2

import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.permission.PermissionData

class EmptyNearbyDevicesPermission : PermissionData() {
    val type: PermissionType = PermissionType.NEARBY_DEVICES

    override fun getPermissionType(): PermissionType {
        return type
    }
}
