/*
 * Reads a package's requested permissions, which may throw NameNotFoundException, and grants a
 * given list.
 */
package app.devicecontrol

import android.content.pm.PackageManager

interface PackageLookup {

    @Throws(PackageManager.NameNotFoundException::class)
    fun getRequestedPermissions(packageName: String): List<String>

    fun grantPermissions(packageName: String, permissions: List<String>)

}
