/*
 * Turns a status list into an Observable of its entries in list order. An empty list completes at
 * once.
 */
package pl.solberia.mimetec.domain.password.status

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ListFlattener : Function<List<PasswordStatusData>, Observable<PasswordStatusData>> {
    override fun apply(list: List<PasswordStatusData>): Observable<PasswordStatusData> =
        Observable.fromIterable(list)
}
