package mdm.adapter

import app.devicecontrol.PackageLookup
import app.knox.KnoxFacade

/**
 * Adapter for Samsung Knox permission management.
 *
 * Delegates to [KnoxFacade] for granting permissions to packages using Samsung-specific APIs.
 *
 * @param knoxApi The Knox facade used to grant permissions.
 * @param androidPermissionsApi Adapter for reading requested permissions.
 */
class KnoxPermissionAdapter(
    private val knoxApi: KnoxFacade,
    private val androidPermissionsApi: PackagePermissionsAdapter,
) : PackageLookup {
    /**
     * Returns the permissions requested by the given package.
     * Delegates to [PackagePermissionsAdapter] for reading permissions.
     *
     * @param packageName The package name to query permissions for.
     * @return List of requested permission names.
     */
    override fun getRequestedPermissions(packageName: String): List<String> {
        // Requested permissions come from PackageManager through PackagePermissionsAdapter, not
        // from Knox, so results match the non-Knox adapters.
        return androidPermissionsApi.getRequestedPermissions(packageName)
    }

    /**
     * Passes the package name and permissions to the Knox restrictions' `containsInList`.
     *
     * @param packageName The package name to grant permissions to.
     * @param permissions List of permission names to grant.
     */
    override fun grantPermissions(
        packageName: String,
        permissions: List<String>,
    ) {
        // The whole list goes to Knox in one call. PermissionGrantAdapter, by contrast, makes one
        // call per permission.
        knoxApi.getRestrictions().containsInList(packageName, permissions)
    }
}
