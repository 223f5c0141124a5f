/*
 * Contract for registering a kiosk from its data and settings, with the outcome reported as a
 * Completable.
 */
package app.kiosk4

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSettings

interface SolvaVio {
    fun register(kioskData: KioskData, kioskSettings: KioskSettings): Completable
}
