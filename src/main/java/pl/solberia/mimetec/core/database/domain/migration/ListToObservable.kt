package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ListToObservable : Function<List<Any>, Observable<Any>> {
    /**
     * An empty list completes at once without emitting any item.
     */
    override fun apply(list: List<Any>): Observable<Any> {
        return Observable.fromIterable(list)
    }
}
