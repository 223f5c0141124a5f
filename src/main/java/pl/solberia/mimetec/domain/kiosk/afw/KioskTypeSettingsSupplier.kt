/*
 * Picks the enable path by kiosk type: single kiosks apply their settings directly, and multi
 * kiosks first download style images.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.kiosk.KioskType
import pl.solberia.mimetec.domain.kiosk.KioskStyle

class KioskTypeSettingsSupplier(private val kioskData: KioskData, private val setupUseCase: KioskSetupUseCase, private val kioskSettings: KioskSettings) : Supplier<Completable> {
    override fun get(): Completable {
        return when (kioskData.type) {
            KioskType.SINGLE -> setupUseCase.enableKiosk.applySettings(kioskSettings)
            // Kind 0 makes the callable return kioskData.style. If the style is null, the Maybe is
            // empty, so the image download is skipped but the settings still apply.
            KioskType.MULTI -> Maybe.fromCallable(KioskDataOrMtpCallable(0, kioskData) as java.util.concurrent.Callable<KioskStyle>)
                    .flatMapCompletable(KioskStyleImageDownloader(setupUseCase))
                    .andThen(setupUseCase.enableKiosk.applySettings(kioskSettings))
        }
    }
}
