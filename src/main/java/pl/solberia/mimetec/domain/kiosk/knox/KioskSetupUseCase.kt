/*
 * Registers a kiosk in one deferred chain: the setup built by KioskUpdateSupplier runs first, and
 * saving the data and settings through saveKioskInfo follows only if that setup completes without
 * error.
 */
package pl.solberia.mimetec.domain.kiosk.knox

import io.reactivex.rxjava3.core.Completable
import app.kiosk4.SolvaVio
import app.services.VersionApi
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskManager2
import pl.solberia.mimetec.domain.kiosk.KioskSaver
import pl.solberia.mimetec.domain.kiosk.KioskSettings

class KioskSetupUseCase(
        val saveKioskInfo: KioskSaver,
        val kioskWrapper: KioskManager2,
        val mdmPackageName: String,
        val versionApi: VersionApi): SolvaVio {
    val kioskWrapperRef = kioskWrapper

    override fun register(data: KioskData, settings: KioskSettings): Completable {
        // Defer builds the setup chain only at subscription; the Completable from saveKiosk is
        // subscribed only after the setup completes.
        return Completable.defer(KioskUpdateSupplier(this, data, settings))
            .andThen(saveKioskInfo.saveKiosk(data, settings))
    }

}
