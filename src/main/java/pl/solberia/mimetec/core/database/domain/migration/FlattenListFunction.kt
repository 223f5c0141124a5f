/*
 * Casts the incoming value to a list of TextListRecord and emits its elements in order; a non-list
 * value fails the cast.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import migration.TextListRecord

object FlattenListFunction : Function<Any, Observable<TextListRecord>> {
        override fun apply(t: Any): Observable<TextListRecord> = Observable.fromIterable(t as List<TextListRecord>)
    }
