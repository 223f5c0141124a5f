/*
 * Casts the incoming value to a list and emits its elements one by one; a value that is not a list
 * throws ClassCastException.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object FromIterableMapper : Function<Any?, Observable<Any>> {
    override fun apply(items: Any?): Observable<Any> = Observable.fromIterable(items as List<Any>)
}
