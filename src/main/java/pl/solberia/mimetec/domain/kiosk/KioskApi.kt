package pl.solberia.mimetec.domain.kiosk

/**
 * Turns the kiosk's app components and launcher on and off.
 */
interface KioskApi {
    fun disableComponents()
    fun hideLauncher()
    fun restoreLauncher()
    fun restoreComponents()
    fun setEnabled(enabled: Boolean)
    fun setNativeKiosk(enabled: Boolean)
    fun signalCancel()
}
