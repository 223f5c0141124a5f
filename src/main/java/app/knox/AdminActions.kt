/*
 * Declares device administration commands; each returns Unit and takes at most one String or
 * Boolean argument, so callers get no success result through this interface.
 */
package app.knox

interface AdminActions {
    fun setHomeApp(packageName: String)
    fun setKioskMode(state: Boolean)
    fun wipeDevice()
    fun removeAdmin(packageName: String)
    fun addAdmin(packageName: String)
    fun setLanguage(locale: String)
    fun reboot()
    fun shutdown()
    fun factoryReset()
    fun launchApp(packageName: String)
    fun uninstallApp(packageName: String)
    fun lockScreen()
    fun setWallpaper(path: String)
    fun setLocked(state: Boolean)
    fun setTimezone(id: String)
    fun resetDefaults()
    fun clearCache()
    fun takeScreenshot()
}
