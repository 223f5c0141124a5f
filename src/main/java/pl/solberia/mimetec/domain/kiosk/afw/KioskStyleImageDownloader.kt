package pl.solberia.mimetec.domain.kiosk.afw

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.kiosk.KioskStyle

/**
 * Maps each kiosk style to the installer's applyStyle stream, one Observable per style.
 */
class KioskStyleImageDownloader(private val owner: KioskSetupUseCase) :
    Function<KioskStyle, Observable<Unit>> {
    override fun apply(style: KioskStyle): Observable<Unit> {
        return owner.downloadKioskImages.applyStyle(style)
    }
}
