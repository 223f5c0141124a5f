/*
 * Declares a reset both as an Rx operation and as a direct call.
 */
package app.wifi3

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

interface ResetScheduler
{
	fun resetAsync() : SingleFlatMapCompletable<*>
	
	fun reset()
	
}
