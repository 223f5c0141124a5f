/*
 * Registers a kiosk in two steps: the saver stores the kiosk data and settings, then the
 * completable from KioskTypeSettingsSupplier runs with the same data, settings and this use case.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import io.reactivex.rxjava3.core.Completable
import app.kiosk4.SolvaVio
import pl.solberia.mimetec.domain.kiosk.KioskAppInstaller
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSaver
import pl.solberia.mimetec.domain.kiosk.KioskSettings

class KioskSetupUseCase(
    val downloadKioskImages: KioskAppInstaller,
    val saveKioskInfo: KioskSaver,
    val enableKiosk: EnableKiosk,
) : SolvaVio {

    /**
     * Deferred, so the second step is built only after saveKiosk completes; a save error skips it.
     */
    override fun register(kioskData: KioskData, kioskSettings: KioskSettings): Completable =
        saveKioskInfo.saveKiosk(kioskData, kioskSettings).andThen(
            Completable.defer(
                KioskTypeSettingsSupplier(
                    kioskData,
                    this,
                    kioskSettings
                )
            )
        )
}
