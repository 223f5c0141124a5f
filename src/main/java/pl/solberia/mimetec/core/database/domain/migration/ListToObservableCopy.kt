package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ListToObservableCopy : Function<List<Any>, Observable<Any>> {
    /**
     * Emits each element in order, then completes; empty input just completes.
     */
    override fun apply(list: List<Any>): Observable<Any> {
        return Observable.fromIterable(list)
    }
}
