/*
 * Gives permission helpers over PermissionApi. One helper checks that every listed permission is
 * granted, and the others return a new list of the permissions that are not granted.
 */
package pl.solberia.mimetec.domain.enroll

import app.permission4.PermissionApi
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType

abstract class PermissionChecker(val permissionApi: PermissionApi) {
    /**
     * An empty list counts as all granted, because all returns true when there is nothing to
     * check.
     */
    fun allGranted(permissions: List<PermissionType>): Boolean =
        permissions.all(permissionApi::isPermissionGranted)

    /**
     * Keeps list order and duplicates. For example, LOCATION and PHONE with only PHONE granted
     * yields a list holding just LOCATION.
     */
    fun List<PermissionType>.filterUngranted(): ArrayList<PermissionType> =
        filterNotTo(ArrayList(), permissionApi::isPermissionGranted)

    /**
     * The JVM name is needed because the member extension above compiles to the same signature, a
     * List in and an ArrayList out.
     */
    @JvmName("filterUngrantedPermissions")
    fun filterUngranted(permissions: List<PermissionType>): ArrayList<PermissionType> = permissions.filterUngranted()

    fun ungrantedPermissions(permissions: List<PermissionType>): ArrayList<PermissionType> = permissions.filterUngranted()
}
