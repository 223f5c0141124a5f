/*
 * Casts the value to a list and emits its elements in order; null or non-list input fails.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object FlattenListFunction3 : Function<Any?, Observable<Any>> {
        override fun apply(t: Any?): Observable<Any> = Observable.fromIterable(t as List<Any>)
    }
