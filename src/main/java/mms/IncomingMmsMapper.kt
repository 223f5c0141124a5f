/*
 * Wraps MmsData in CompletableDefer so MmsApplyDeferred chooses the incoming applier's action only
 * at subscription. The input must be MmsData.
 */
package mms

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer

class IncomingMmsMapper<T, R>(
    val applier: IncomingMmsApplier,
    val allow: Boolean,
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val data = t as MmsData
        return CompletableDefer(MmsApplyDeferred(data, applier, allow))
    }
}
