/*
 * Storage contract for the kiosk app list, the launcher name and unlock data.
 */
package pl.solberia.mimetec.domain.kiosk

interface KioskStore {
    fun getApps(): ArrayList<*>
    fun setLauncher(launcher: String)
    fun saveKioskData(data: KioskUnlockData)
}
