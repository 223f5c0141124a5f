package mdm.adapter

import android.content.pm.PackageManager
import app.devicecontrol.PackageLookup

/**
 * Adapter for retrieving package information using [PackageManager]. Provides access to requested
 * permissions; granting permissions is not supported.
 *
 * @param packageManager The PackageManager instance to delegate to.
 */
class PackagePermissionsAdapter(
    private val packageManager: PackageManager,
) : PackageLookup {
    /**
     * Returns the list of permissions requested by the given package.
     * Gets permissions from [PackageManager] using [PackageInfo.requestedPermissions].
     *
     * @param packageName The name of the package to query permissions for.
     * @return List of permission identifiers requested by the package.
     */
    override fun getRequestedPermissions(packageName: String): List<String> {
        // GET_PERMISSIONS is needed, or requestedPermissions is not filled in. A package that is
        // not installed makes getPackageInfo throw NameNotFoundException to the caller.
        val packageInfo =
            packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_PERMISSIONS,
            )
        // toList copies the array, so callers never hold the PackageInfo's own array.
        return packageInfo.requestedPermissions.orEmpty().toList()
    }

    /**
     * Not supported by this adapter.
     *
     * @throws UnsupportedOperationException Always.
     */
    override fun grantPermissions(
        packageName: String,
        permissions: List<String>,
    ) {
        throw UnsupportedOperationException()
    }
}
