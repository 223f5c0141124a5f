package pl.solberia.mimetec.domain.communication.connection

import io.reactivex.rxjava3.core.Observable as x_2
import io.reactivex.rxjava3.functions.Function as o_2

/** Flattens a list into an observable of its elements. */
object ListFlattener : o_2<Any, x_2<Any>> {
    /**
     * The input must be a List, or the cast throws ClassCastException.
     */
    override fun apply(t: Any): x_2<Any> = x_2.fromIterable(t as List<Any>)
}
