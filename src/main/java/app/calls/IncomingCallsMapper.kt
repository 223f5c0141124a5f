/*
 * RxJava mapper that casts its input to ApplyWithNumbersData and returns incomingCalls.applyData's
 * result with the fixed allowed flag, cast to R.
 */
package app.calls

import io.reactivex.rxjava3.functions.Function
import app.profile2.ApplyWithNumbersData

class IncomingCallsMapper<T : Any, R : Any>(
    val incomingCalls: ApplyIncomingCalls,
    val allowed: Boolean
) : Function<T, R> {
    override fun apply(t: T): R {
        return incomingCalls.applyData(t as ApplyWithNumbersData, allowed) as R
    }
}
