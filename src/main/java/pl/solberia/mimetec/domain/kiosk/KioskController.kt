/*
 * Contract for locking and unlocking kiosk mode, implemented by KioskManager.
 */
package pl.solberia.mimetec.domain.kiosk

interface KioskController {
    fun unlockKiosk()
    fun lockKiosk()
}
