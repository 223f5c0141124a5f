/*
 * Stream predicate that lets through only KioskData whose enabled flag is true.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Predicate

object KioskEnabledFilter : Predicate<KioskData> {
    override fun test(t: KioskData): Boolean {
        return t.enabled
    }
}
