package pl.solberia.mimetec.domain.kiosk.afw

import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.mtp.MtpActionsManager
import java.util.concurrent.Callable

// kind 0 reads the kiosk style, any other kind reads from the MTP database port
class KioskDataOrMtpCallable(private val kind: Int, private val source: Any) : Callable<Any?> {
    /**
     * A null return makes Maybe.fromCallable complete empty instead of emitting.
     */
    override fun call(): Any? {
        return if (kind == 0) {
            (source as KioskData).style
        } else {
            (source as MtpActionsManager).databasePort.logger.getWifiUnsecureConfig()
        }
    }

}
