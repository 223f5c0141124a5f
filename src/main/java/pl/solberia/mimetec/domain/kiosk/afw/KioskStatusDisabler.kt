package pl.solberia.mimetec.domain.kiosk.afw

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.kiosk.KioskStatusData

/**
 * Sends a disable request through the owner's sender for each status entry.
 */
class KioskStatusDisabler(private val owner: KioskStyleContext) :
    Function<KioskStatusData, ObservableSource<Unit>> {
    override fun apply(it: KioskStatusData): ObservableSource<Unit> {
        return owner.sender.disable(it)
    }
}
