package app.devicecontrol

import android.content.pm.PackageManager

interface PackageLookup {

    @Throws(PackageManager.NameNotFoundException::class)
    fun findPackages(packageName: String): List<String>

    fun savePackages(packageName: String, requiredPackages: List<String>)

}
