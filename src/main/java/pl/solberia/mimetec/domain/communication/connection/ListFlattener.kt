package pl.solberia.mimetec.domain.communication.connection

import eb.x_2
import fb.o_2

/** Flattens a list into an observable of its elements. */
object ListFlattener : o_2<Any, Any> {
    /**
     * The input must be a List, or the cast throws ClassCastException.
     */
    override fun apply(t: Any): Any = x_2.fromIterable(t as List<*>)
}
