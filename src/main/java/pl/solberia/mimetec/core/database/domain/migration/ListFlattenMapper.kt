package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable as x_2
import io.reactivex.functions.Function

object ListFlattenMapper : Function<Any, Any> {
    /**
     * Same as FromIterableMapper; a non-List input throws ClassCastException.
     */
    override fun apply(items: Any): Any = x_2.fromIterable(items as List<*>)
}
