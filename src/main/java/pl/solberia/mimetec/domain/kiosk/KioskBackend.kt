package pl.solberia.mimetec.domain.kiosk

/**
 * The platform side of the kiosk lock that KioskManager applies after hiding the launcher.
 */
interface KioskBackend {
    fun applyLock()
}
