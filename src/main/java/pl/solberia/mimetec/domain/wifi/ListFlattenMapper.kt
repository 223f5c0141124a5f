/*
 * Turns a list into an Observable that emits each element in order, for use inside flatMap chains.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ListFlattenMapper : Function<List<Any>, Observable<Any>> {
    /**
     * An empty list gives an Observable that completes without emitting anything.
     */
    override fun apply(t: List<Any>): Observable<Any> = Observable.fromIterable(t)
}
