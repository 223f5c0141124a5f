package pl.solberia.mimetec.domain.enroll

import app.permission4.PermissionApi
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType

abstract class PermissionChecker(val permissionApi: PermissionApi) {
    /**
     * Returns true for an empty list.
     */
    fun List<PermissionType>.allGranted(): Boolean =
        all(permissionApi::isPermissionGranted)

    /**
     * Keeps list order, and returns an empty list when everything is granted.
     */
    fun List<PermissionType>.filterUngranted(): ArrayList<PermissionType> =
        filterNotTo(ArrayList(), permissionApi::isPermissionGranted)

    @JvmName("allPermissionsGranted")
    fun allGranted(permissions: List<PermissionType>): Boolean = permissions.allGranted()

    fun ungrantedPermissions(permissions: List<PermissionType>): ArrayList<PermissionType> = permissions.filterUngranted()
}
