/*
 * Emits a List's items as an Observable; input that is not a List fails the cast.
 */
package app.quarantine

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ListToObservableMapper : Function<Any, Any> {
    override fun apply(quarantined: Any): Any {
        return Observable.fromIterable(quarantined as List<*>)
    }
}
