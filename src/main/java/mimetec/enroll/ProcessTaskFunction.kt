/*
 * Maps an incoming value, which must be a Task, to a Completable. That Completable enqueues the
 * task on the owner's queue, saves the task when subscribed, and runs ServiceTaskRunnable on
 * completion.
 */
package mimetec.enroll

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import pl.solberia.messenger.os.ServiceTaskRunnable
import app.task.Task

class ProcessTaskFunction<T : Any, R : Any>(val owner: EnrollController) : Function<T, R> {
    override fun apply(t: T): R {
        // A value that is not a Task throws ClassCastException here.
        val task = t as Task
        // the task is recorded once its execution is subscribed to
        return CompletablePeek(
            owner.taskExecutor.enqueueCompletable(task),
            ExecuteTaskConsumer(owner, task),
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION
        ).doOnComplete(ServiceTaskRunnable(1, owner, task)) as R
    }
}
