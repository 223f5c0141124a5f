/*
 * Maps any input to a new Any and drops the original value.
 */
package pl.solberia.mimetec.domain.inactivity

import io.reactivex.rxjava3.functions.Function

object EventEmptyMapper : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return Any()
    }
}
