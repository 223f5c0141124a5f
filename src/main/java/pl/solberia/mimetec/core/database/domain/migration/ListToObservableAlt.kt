package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * 将列表转换为逐项发射的 Observable。
 */
object ListToObservableAlt : Function<List<Any>, Observable<Any>> {
    /**
     * Emits items in list order; an empty list only completes.
     */
    override fun apply(list: List<Any>): Observable<Any> {
        return Observable.fromIterable(list)
    }
}
