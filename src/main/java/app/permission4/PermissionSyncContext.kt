/*
 * Holds what ConditionalPermissionCompletable reads through its owner: version API, repository,
 * applier and package name.
 */
package app.permission4

import app.services.VersionApi

class PermissionSyncContext(
    val versionApi: VersionApi,
    val permissionRepo: PermissionRepo,
    val applyPermissions: PermissionApplier,
    val mdmPackageName: String,
)
