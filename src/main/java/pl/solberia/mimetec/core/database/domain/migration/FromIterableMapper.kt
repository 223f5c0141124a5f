package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable as x_2
import io.reactivex.rxjava3.functions.Function

object FromIterableMapper : Function<Any?, x_2<Any>> {
    /**
     * Input must be a List, or ClassCastException is thrown.
     */
    override fun apply(items: Any?): x_2<Any> = x_2.fromIterable(items as List<Any>)
}
