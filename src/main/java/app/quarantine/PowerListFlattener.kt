/*
 * Emits each element of a List passed as Any; non-List input fails the cast.
 */
package app.quarantine

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object PowerListFlattener : Function<Any, Any> {
    override fun apply(powerStates: Any): Any {
        return Observable.fromIterable(powerStates as List<*>)
    }
}
