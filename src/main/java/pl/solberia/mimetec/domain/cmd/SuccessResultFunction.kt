/*
 * Wraps a message string into a result tied to the command holder's task, using the same flags as
 * the error fallbacks.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

class SuccessResultFunction(val cmd: CmdExecutor.CmdHolder) : Function<String, TaskOptions> {
    override fun apply(it: String): TaskOptions {
        return TaskOptions(true, false, it).apply {
            schedule = cmd.task
        }
    }
}
