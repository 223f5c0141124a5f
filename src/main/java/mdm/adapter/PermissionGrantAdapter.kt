package mdm.adapter

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import app.devicecontrol.PackageLookup
import app.dpcsupport.PermissionGranter

/**
 * Adapter for granting package permissions using [DevicePolicyManager] and [PackageManager].
 * Retrieves requested permissions from [PackageManager] and grants them via [PermissionGranter].
 *
 * @param devicePolicyManager The DevicePolicyManager instance to delegate to.
 * @param adminComponent The ComponentName of the device administrator.
 * @param androidPermissionsApi Adapter for retrieving package permissions via PackageManager.
 */
class PermissionGrantAdapter(
    private val devicePolicyManager: DevicePolicyManager,
    private val adminComponent: ComponentName,
    private val androidPermissionsApi: PackagePermissionsAdapter,
) : PackageLookup {
    /**
     * Returns the list of permissions requested by the given package.
     * Delegates to [PackagePermissionsAdapter] to retrieve permissions from [PackageManager].
     *
     * @param packageName The name of the package to query permissions for.
     * @return List of permission identifiers requested by the package.
     */
    override fun getRequestedPermissions(packageName: String): List<String> {
        // Reuses PackagePermissionsAdapter, so the lookup and its exceptions are identical to a
        // direct call.
        return androidPermissionsApi.getRequestedPermissions(packageName)
    }

    /**
     * Grants the specified permissions to the given package.
     * Passes each permission to [PermissionGranter] together with the [DevicePolicyManager]
     * and the admin component.
     *
     * @param packageName The name of the target package.
     * @param permissions List of permission identifiers to grant.
     */
    override fun grantPermissions(
        packageName: String,
        permissions: List<String>,
    ) {
        // One grant call per permission, in list order; an empty list makes no call. If a grant
        // throws, the remaining permissions are not attempted, and grants already made stay in
        // place.
        return permissions.forEach { permission ->
            PermissionGranter.grantPermission(devicePolicyManager, adminComponent, packageName, permission)
        }
    }
}
