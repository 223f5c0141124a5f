/*
 * Feeds LegacyCounter rows from a list downstream one at a time.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import migration.LegacyCounter

/**
 * 将列表转换为逐项发射的 Observable。
 */
object ListToObservableAlt : Function<Any?, Observable<LegacyCounter>> {
    override fun apply(list: Any?): Observable<LegacyCounter> {
        // A null or non-list input fails the cast here, before any item is emitted.
        return Observable.fromIterable(list as List<LegacyCounter>)
    }
}
