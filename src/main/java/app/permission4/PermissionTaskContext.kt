/*
 * Holds the package lookup, permission API and version API that PermissionUpdateTask reads when it
 * runs.
 */
package app.permission4

import app.devicecontrol.PackageLookup
import app.device.DeviceCapabilities
import app.permissions2.PermissionManager
import app.services.VersionApi

class PermissionTaskContext(
    val applicationsPermissionsApi: PackageLookup,
    permissionApi: PermissionManager,
    versionApi: DeviceCapabilities,
) {
    @JvmField val permissionApi: PermissionApi = permissionApi
    val versionApi: VersionApi = versionApi
}
