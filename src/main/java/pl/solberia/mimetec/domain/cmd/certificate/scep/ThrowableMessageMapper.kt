/*
 * Turns any throwable into a failed TaskResult (true, false) that holds its possibly null message,
 * for the delete command.
 */
package pl.solberia.mimetec.domain.cmd.certificate.scep

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions as TaskResult

class ThrowableMessageMapper : Function<Throwable, TaskResult> {

    override fun apply(t: Throwable): TaskResult {
        return TaskResult(true, false, t.message)
    }
}
