/*
 * Kiosk state port; LockTaskStateSupplier reads isKioskEnabled to decide whether lock task can be
 * cleared.
 */
package pl.solberia.mimetec.domain.locktask

import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSettings

interface KioskLockTaskRepository {
    fun getData(): KioskData?
    fun isKioskEnabled(): Boolean
    fun getSettings(): KioskSettings?
}
