package io.sentry.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * An app helper (R8 moved it into this package name; it is not part of the Sentry library):
 * tells whether a package is installed on the device.
 */
object PackageInstallChecker {
    @JvmStatic
    fun c(context: Context, packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
