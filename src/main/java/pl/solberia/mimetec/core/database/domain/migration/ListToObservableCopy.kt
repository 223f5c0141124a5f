/*
 * Turns a list of LargeRecord rows into a stream of single rows.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import migration.LargeRecord

object ListToObservableCopy : Function<Any?, Observable<LargeRecord>> {
    override fun apply(list: Any?): Observable<LargeRecord> {
        // Elements are unchecked by this cast and fail only where used downstream.
        return Observable.fromIterable(list as List<LargeRecord>)
    }
}
