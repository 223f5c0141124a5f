/*
 * Runs one queued task. TaskSubscriber produces the result, the start is logged on subscribe, and
 * any error becomes a fallback result. The fallback comes before doOnSuccess, so
 * CompletionConsumer settles the emitter for error results too.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

class ExecuteTaskFunction(val executor: TaskQueue) : Function<TaskQueue.TaskHolder, Maybe<TaskOptions>> {
    override fun apply(it: TaskQueue.TaskHolder) = Single.create(
        TaskSubscriber(executor.cmdExecutor, it.task)
    ).doOnSubscribe(TaskStartConsumer2(executor, it)).toMaybe().onErrorResumeNext(
        ErrorFallbackFunction(
            it
        )
    ).doOnSuccess(CompletionConsumer(it))
}
