/*
 * Reports support by asking PackageManager whether the device declares the managed_users system
 * feature.
 */
package device.enroll

import android.content.pm.PackageManager

import authdata.DeviceFeatureChecker

class PackageFeatureChecker(
    private val packageManager: PackageManager
) : DeviceFeatureChecker {
    override fun isAfwSupported(): Boolean = packageManager.hasSystemFeature("android.software.managed_users")
}
