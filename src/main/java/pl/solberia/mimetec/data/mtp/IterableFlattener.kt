package pl.solberia.mimetec.data.mtp

import eb.x_2
import fb.o_2

object IterableFlattener : o_2<List<Any?>, Any?> {

    /**
     * The whole list is handed over as is; no element is filtered.
     */
    override fun apply(t: List<Any?>): Any? {
        return x_2.fromIterable(t)
    }
}
