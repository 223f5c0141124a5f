package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ApnListMapper : Function<List<Long>, Observable<Long>> {
    /**
     * Emits each id in list order. An empty list completes immediately.
     */
    override fun apply(arr: List<Long>): Observable<Long> {
        return Observable.fromIterable(arr)
    }
}
