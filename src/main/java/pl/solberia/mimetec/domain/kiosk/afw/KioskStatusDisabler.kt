/*
 * Maps each status record to the completable that the shared context's sender returns from
 * disable, shaped as an RxJava Function.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.kiosk.KioskStatusData

class KioskStatusDisabler(private val owner: KioskStyleContext) :
    Function<KioskStatusData, Completable> {
    override fun apply(it: KioskStatusData): Completable {
        return owner.sender.disable(it)
    }
}
