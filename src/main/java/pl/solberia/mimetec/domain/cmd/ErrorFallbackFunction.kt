/*
 * Turns any error into a result tied to the holder's task, using the error message, or the class
 * name when it has none.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

class ErrorFallbackFunction(val cmd: TaskQueue.TaskHolder) : Function<Throwable, Maybe<TaskOptions>> {
    override fun apply(it: Throwable) = Maybe.fromCallable {
        return@fromCallable TaskOptions(true, false, it.message ?: it.javaClass.name).apply {
            schedule = cmd.task
        }
    }
}
