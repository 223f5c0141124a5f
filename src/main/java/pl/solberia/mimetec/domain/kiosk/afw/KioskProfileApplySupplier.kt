/*
 * Applies an added kiosk profile. It always saves the kiosk data and settings first, and then
 * enables the kiosk with those settings. Multi kiosks also apply their style in between. Each step
 * starts only after the previous one completes, and an error stops the rest.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.kiosk.KioskType
import domain.rx.andThenCompletable

class KioskProfileApplySupplier(
    private val data: KioskProfileAddData,
    private val deviceOwner: KioskProfileApplyDeviceOwner
) : Supplier<Completable> {
    override fun get(): Completable = deviceOwner.run {
        val kioskData: KioskData = data.kioskData
        val s: KioskSettings = data.kioskSettings

        // As an expression with no else, this when must cover every KioskType, so a new type needs
        // its own branch here.
        when (kioskData.type) {
            KioskType.MULTI -> {
                saveKioskInfo.saveKiosk(kioskData, s)
                    .andThenCompletable {
                        // The style is applied only after the save completes.
                        downloadKioskImages.applyStyle(kioskData.style)
                    }
                    .andThen(enableKiosk.applySettings(s))

            }
            KioskType.SINGLE -> {
                saveKioskInfo.saveKiosk(kioskData, s)
                    .andThenCompletable {
                        // Single kiosks skip styling and go straight to the settings.
                        enableKiosk.applySettings(settings = s)
                    }
            }
        }
    }
}
