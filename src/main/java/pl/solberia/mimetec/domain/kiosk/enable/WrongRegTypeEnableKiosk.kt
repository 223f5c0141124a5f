/*
 * Fails each invoke with KioskWrongRegTypeException and does nothing else, so the enable chain
 * rolls back.
 */
package pl.solberia.mimetec.domain.kiosk.enable

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.exception.KioskWrongRegTypeException

class WrongRegTypeEnableKiosk : EnableKioskByRegistration {
    override fun invoke(): Completable = Completable.error(KioskWrongRegTypeException())
}
