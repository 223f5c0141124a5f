/*
 * Turns any Throwable into TaskOptions(true, false, message); the message may be null.
 */
package pl.solberia.mimetec.domain.cmd.policy

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.functions.Function

internal class ErrorToResult : Function<Throwable, TaskOptions> {

    override fun apply(errorObj: Throwable): TaskOptions {
        return TaskOptions(true, false, errorObj.message)
    }
}
