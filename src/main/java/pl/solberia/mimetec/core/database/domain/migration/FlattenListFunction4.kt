/*
 * Casts the value to a list of EventRecord and emits its elements in order; element types go
 * unchecked, and null fails.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import migration.EventRecord

object FlattenListFunction4 : Function<Any?, Observable<EventRecord>> {
        override fun apply(t: Any?): Observable<EventRecord> = Observable.fromIterable(t as List<EventRecord>)
    }
