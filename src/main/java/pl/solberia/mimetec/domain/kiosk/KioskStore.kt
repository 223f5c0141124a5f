package pl.solberia.mimetec.domain.kiosk

/**
 * getApps is typed ArrayList<*>, so readers must check element types themselves.
 */
interface KioskStore {
    fun getApps(): ArrayList<*>
    /**
     * Accepts null as the launcher.
     */
    fun setLauncher(launcher: String?)
    fun setUnlockData(data: KioskUnlockData)
}
