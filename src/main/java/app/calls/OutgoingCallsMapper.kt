/*
 * RxJava mapper that casts its input to ApplyWithNumbersData and returns outgoingCalls.applyData's
 * result with the fixed allowed flag, cast to R.
 */
package app.calls

import io.reactivex.rxjava3.functions.Function
import app.profile2.ApplyWithNumbersData

class OutgoingCallsMapper<T : Any, R : Any>(
    val outgoingCalls: ApplyOutgoingCalls,
    val allowed: Boolean
) : Function<T, R> {
    override fun apply(t: T): R {
        return outgoingCalls.applyData(t as ApplyWithNumbersData, allowed) as R
    }
}
