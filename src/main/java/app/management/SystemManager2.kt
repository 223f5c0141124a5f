/*
 * Declares device-level controls over system features, properties and settings, task scheduling,
 * updates, reboot and service restart, change notices, cache clearing and permission handling.
 */
package app.management

import pl.solberia.mimetec.core.shared.common.data.exception.ApiNotAvailableException
import java.io.File

interface SystemManager2 {
    fun enableSystemFeature(feature: String)

    fun disableSystemFeature(feature: String)

    fun isSystemFeatureEnabled(feature: String): Boolean

    fun removeSystemFeature(feature: String)

    fun setSystemProperty(property: String)

    fun clearSystemCache(packageName: String)

    fun lockSystemSetting(setting: String)

    fun resetSystemSetting(setting: String)

    fun isSystemSettingLocked(setting: String): Boolean

    fun scheduleSystemTask(task: String)

    fun installSystemUpdate(packageName: String)

    fun rebootDevice()

    fun restartSystemService()

    fun notifySystemChange(change: String)

    /**
     * installFromFile is the only method here that declares ApiNotAvailableException, and it also
     * returns a Boolean, so callers get an outcome flag as well as a possible exception.
     */
    @Throws(ApiNotAvailableException::class)
    fun installFromFile(file: File, authority: String): Boolean

    fun grantSystemPermissions(vararg permissions: String)

    fun hasSystemPermission(permission: String): Boolean

    fun revokeSystemPermissions(vararg permissions: String)
}
