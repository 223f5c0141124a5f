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

    /** Chooses the managed-profile (BYOD) mode, in which the kiosk home stays off. */
    fun enableByodMode()

    /** Chooses the anti-fraud mode, in which the kiosk home is on. */
    fun enableAntiFraudMode()

    /** Switches the kiosk home for the chosen mode. */
    fun applyMode()
}
