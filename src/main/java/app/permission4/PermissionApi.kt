/*
 * Contract over permission state, queried or changed per PermissionType or package name.
 */
package app.permission4

import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.permission.PermissionData
import pl.solberia.mimetec.domain.permission.PermissionState

interface PermissionApi {
    fun grantPermission(permissionType: PermissionType)
    fun getGrantedPermissions(): List<PermissionData>
    /**
     * PermissionApplier walks this list; each entry carries an array of permission names forming
     * one group.
     */
    fun getAllPermissions(): List<PermissionData>
    fun isPermissionGranted(permissionType: PermissionType): Boolean
    fun getPackagesWithPermission(permissionType: PermissionType): List<String>
    fun isPackageAllowed(packageName: String): Boolean
    fun resetPermissions()
    fun setPermissionState(permissionType: PermissionType, state: PermissionState)
}
