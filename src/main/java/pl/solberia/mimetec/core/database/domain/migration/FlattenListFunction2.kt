/*
 * Emits each TextPair of the received list as its own item in list order; an empty list only
 * completes.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import migration.TextPair

object FlattenListFunction2 : Function<List<TextPair>, Observable<TextPair>> {
        override fun apply(t: List<TextPair>): Observable<TextPair> = Observable.fromIterable(t)
    }
