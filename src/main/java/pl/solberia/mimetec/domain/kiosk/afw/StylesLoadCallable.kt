/*
 * Reads the history list from the context's repository each time call runs, so nothing is cached.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.kiosk.KioskStatusData

class StylesLoadCallable(private val owner: KioskStyleContext) :
    Callable<List<KioskStatusData>> {
    override fun call(): List<KioskStatusData> {
        return owner.repo.getHistory()
    }
}
