/*
 * KioskAddProcessor that never processes the data: every call returns a Completable failing with
 * KioskWrongRegTypeException.
 */
package solvavio

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData
import pl.solberia.mimetec.domain.exception.KioskWrongRegTypeException

class KioskWrongRegTypeProcessor @Inject constructor() : KioskAddProcessor {

    override fun process(data: KioskProfileAddData): Completable {
        // Each subscriber gets the same exception instance, created once by this call.
        return Completable.error(KioskWrongRegTypeException())
    }
}
