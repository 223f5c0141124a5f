package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable as x_2
import io.reactivex.functions.Function

object FromIterableMapper : Function<Any, Any> {
    /**
     * Input must be a List, or ClassCastException is thrown.
     */
    override fun apply(items: Any): Any = x_2.fromIterable(items as List<*>)
}
