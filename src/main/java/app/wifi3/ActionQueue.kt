package app.wifi3

import io.reactivex.rxjava3.core.Completable as m_2
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

import domain.task.result.TaskResult

interface ActionQueue
{
	// Returns nothing, unlike enqueueAll and enqueueSingle, which return Rx sources.
	fun enqueue(action : TaskResult)
	
	fun enqueueAll(vararg actions : TaskResult) : m_2
	
	fun enqueueSingle(action : TaskResult) : SingleFlatMapCompletable<*>

	/** Sends the queued results (ConnectionTasksSupplier's sendAllUnsentResults step). */
	fun send() : m_2
	
}
