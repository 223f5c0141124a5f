package app.sync2

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData

class KioskProfileMapper<T, R : Any>(private val owner: KioskDownloadFlow) : Function<KioskProfileAddData, R> {
    override fun apply(addData: KioskProfileAddData): R {
        // Only the screen list is used, and the result is cast to R unchecked.
        return owner.download.downloadScreens(addData.kioskData.screens) as R
    }
}
