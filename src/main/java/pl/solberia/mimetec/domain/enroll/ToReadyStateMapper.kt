/*
 * Maps any input to FinishEvent. One shared instance serves all callers, and the type parameters
 * are never used.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollEvent
import app.enroll.events.FinishEvent

class ToReadyStateMapper<T, R> : io.reactivex.rxjava3.functions.Function<Any, EnrollEvent> {

    override fun apply(it: Any): EnrollEvent = FinishEvent

    companion object {

        @JvmField
        val instance = ToReadyStateMapper<Any, Any>()

    }

}
