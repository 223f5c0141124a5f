package app.sync2

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData

class KioskProfileMapper<R : Any>(private val owner: KioskDownloadFlow) : Function<KioskProfileAddData, R> {
    override fun apply(addData: KioskProfileAddData): R {
        // The kiosk's images are its style's (toolbar icon, background); the result is cast to R unchecked.
        return owner.download.applyStyle(addData.kioskData.style) as R
    }
}
