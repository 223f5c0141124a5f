/*
 * Pairs a permission id string with its PermissionState value as an immutable data class.
 */
package authdata

import pl.solberia.mimetec.domain.permission.PermissionState

data class PermissionData(val permissionId: String, val value: PermissionState)
