/*
 * Stores permission names and requested packages, and keeps AfwAppRuntimePermissionPayload records
 * per package name.
 */
package app.permission4

import pl.solberia.mimetec.domain.cmd.application.permission.AfwAppRuntimePermissionPayload

interface PermissionRepo {
    fun savePermissions(permissions: ArrayList<String>): Boolean
    fun setRequestedPackages(packages: List<String>)
    /**
     * The nullable return means callers must handle a package with no record.
     */
    fun findPermissionData(packageName: String): AfwAppRuntimePermissionPayload?
    fun updatePermissionData(data: AfwAppRuntimePermissionPayload)
}
