/*
 * Splits an incoming list into one emission per APN profile, in list order.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import apn.profile.ApnProfileDto

object ListToObservable : Function<Any?, Observable<ApnProfileDto>> {
    override fun apply(list: Any?): Observable<ApnProfileDto> {
        // An empty list gives an Observable that completes at once.
        return Observable.fromIterable(list as List<ApnProfileDto>)
    }
}
