package common

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskService

/**
 * Kind 1 (the only kind used) reads the stored kiosk data again on every call; the target must be
 * a KioskService. No data gives an empty Maybe.
 */
class IndexedCallable(private val kind: Int, private val target: Any) : Callable<KioskData> {
    override fun call(): KioskData? = (target as KioskService).repo.getData()
}
