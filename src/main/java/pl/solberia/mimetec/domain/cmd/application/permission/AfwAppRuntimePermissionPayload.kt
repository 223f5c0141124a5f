/*
 * Holds a target package name and the permissions to apply to it; toString labels it
 * AfwAppRuntimePermissionData.
 */
package pl.solberia.mimetec.domain.cmd.application.permission

import authdata.PermissionData

data class AfwAppRuntimePermissionPayload (
		val packageName: String,
		val permissions: List<PermissionData>
) {
	override fun toString(): String =
		"AfwAppRuntimePermissionData(packageName=" + packageName + ", permissions=" + permissions + ")"
}
