/*
 * Rx action that, on managed devices, grants a package those of its requested permissions that
 * also appear in the permission API's list for the given type.
 */
package app.permission4

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType

class PermissionUpdateTask(val taskContext: PermissionTaskContext, val packageName: String, val permissionType: PermissionType) :
    Action {
    override fun run() {
        if (taskContext.versionApi.isManaged()) {
            val packagePermissions = taskContext.applicationsPermissionsApi.getRequestedPermissions(packageName)
            // Keeps only the listed entries the package requests; for example, requested [A, B]
            // and listed [B, C] gives [B]. An empty result returns from run with no grant.
            val allowedPackages =
                taskContext.permissionApi.getPackagesWithPermission(permissionType).filter { packagePermissions.contains(it) }
                    .takeIf { it.isNotEmpty() }
                    ?: return
            // Only the intersection is granted, never the package's full requested list.
            taskContext.applicationsPermissionsApi.grantPermissions(packageName, allowedPackages)
        }
    }
}
