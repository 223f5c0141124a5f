/*
 * Returns an Observable emitting every element of the given List in order, and input that is not a
 * List fails the cast.
 */
package pl.solberia.mimetec.data.mtp

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal object ListResultsFlattener : Function<Any, Any> {
    override fun apply(o: Any): Any {
        return Observable.fromIterable(o as List<Any>)
    }
}
