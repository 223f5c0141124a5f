/*
 * Emits each element of the input List in order; any non-List input fails with ClassCastException.
 */
package pl.solberia.mimetec.domain.cmd.quarantine

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal object FlattenListFunction : Function<Any, Observable<Any>> {

    override fun apply(o: Any): Observable<Any> {
        val entryList = o as List<*>
        return Observable.fromIterable(entryList)
    }
}
