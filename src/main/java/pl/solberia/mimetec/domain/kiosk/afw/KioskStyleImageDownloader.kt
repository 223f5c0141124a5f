package pl.solberia.mimetec.domain.kiosk.afw

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.kiosk.KioskStyle

/**
 * Maps each kiosk style to the installer's applyStyle completable, one per style.
 */
class KioskStyleImageDownloader(private val owner: KioskSetupUseCase) :
    Function<KioskStyle, Completable> {
    override fun apply(style: KioskStyle): Completable {
        return owner.downloadKioskImages.applyStyle(style)
    }
}
