/*
 * Turns a list into an Observable that emits its elements one by one in list order, using an
 * unchecked cast to List<Any>.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ListFlattener : Function<List<*>, Observable<*>> {

    override fun apply(appsList: List<*>): Observable<Any> {
        return Observable.fromIterable(appsList as List<Any>)
    }
}
