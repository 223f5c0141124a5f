package pl.solberia.mimetec.data.mtp

import io.reactivex.rxjava3.core.Observable as x_2
import io.reactivex.rxjava3.functions.Function as o_2

object IterableFlattener : o_2<List<Any?>, Any?> {

    /**
     * The whole list is handed over as is; no element is filtered.
     */
    override fun apply(t: List<Any?>): Any? {
        return x_2.fromIterable(t)
    }
}
