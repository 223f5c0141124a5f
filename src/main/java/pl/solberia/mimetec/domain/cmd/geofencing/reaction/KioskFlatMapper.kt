/*
 * Reapplies a kiosk add command through KioskAddProcessor. Only when that Completable completes
 * does KioskApplyAction save the profile and drop its record.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData

class KioskFlatMapper(
    private val handler: KioskReactionHandler
): Function<KioskProfileAddData, Completable> {

    override fun apply(item: KioskProfileAddData) = handler.applyKioskProfile
        .process(item)
        .doOnComplete(
            KioskApplyAction(handler, item)
        )
}
