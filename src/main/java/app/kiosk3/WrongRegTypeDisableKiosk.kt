/*
 * Disable action that always fails at once with a KioskWrongRegTypeException.
 */
package app.kiosk3

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.exception.KioskWrongRegTypeException

class WrongRegTypeDisableKiosk : DisableKioskAction {
    override fun invoke(): Completable = Completable.error(KioskWrongRegTypeException())
}
