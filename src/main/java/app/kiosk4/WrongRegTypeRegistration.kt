/*
 * Implements the kiosk registration contract by always failing.
 */
package app.kiosk4

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.exception.KioskWrongRegTypeException
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSettings

class WrongRegTypeRegistration : SolvaVio {
    override fun register(kioskData: KioskData, kioskSettings: KioskSettings): Completable {
        // Returns an already failed Completable, so subscribers get onError with
        // KioskWrongRegTypeException and neither argument is read.
        return Completable.error(KioskWrongRegTypeException())
    }
}
