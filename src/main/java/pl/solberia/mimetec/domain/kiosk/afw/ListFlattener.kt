/*
 * Turns a list of status records into an Observable that emits them in list order and then
 * completes; an empty list completes at once.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.kiosk.KioskStatusData

object ListFlattener : Function<List<KioskStatusData>, Observable<KioskStatusData>> {
    override fun apply(it: List<KioskStatusData>): Observable<KioskStatusData> {
        return Observable.fromIterable(it)
    }
}
