/*
 * Turns a list into an Observable that emits its elements in list order; an empty list gives one
 * that completes at once.
 */
package pl.solberia.mimetec.data.mtp

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object IterableFlattener : Function<List<Any?>, Any?> {

    override fun apply(t: List<Any?>): Any? {
        return Observable.fromIterable(t)
    }
}
