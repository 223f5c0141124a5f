/*
 * Declares a queue of TaskResult values: enqueue returns nothing, while enqueueAll and
 * enqueueSingle return Rx types for callers to subscribe to.
 */
package app.wifi3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

import domain.task.result.TaskResult

interface ActionQueue
{
	fun enqueue(action : TaskResult)
	
	fun enqueueAll(vararg actions : TaskResult) : Completable
	
	fun enqueueSingle(action : TaskResult) : SingleFlatMapCompletable<*>

	/** Sends the queued results (ConnectionTasksSupplier's sendAllUnsentResults step). */
	fun send() : Completable
	
}
