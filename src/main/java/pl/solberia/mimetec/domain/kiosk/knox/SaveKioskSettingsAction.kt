/*
 * Starts the Knox kiosk through the owner's KioskController with the given data and settings. In
 * enableKiosk it runs after the enrollment step, and a thrown exception fails the chain before
 * geofencing.
 */
package pl.solberia.mimetec.domain.kiosk.knox

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSettings

class SaveKioskSettingsAction(
    private val owner: EnableKioskMultiApp,
    private val data: KioskData,
    private val settings: KioskSettings,
): Action {

    override fun run() {
        owner.serviceApi.startKnoxKiosk(data, settings)
    }
}
