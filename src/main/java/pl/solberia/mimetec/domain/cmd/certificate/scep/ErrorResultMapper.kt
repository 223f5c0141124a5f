/*
 * Maps any throwable to a failed TaskResult (true, false) that carries its message, which may be
 * null.
 */
package pl.solberia.mimetec.domain.cmd.certificate.scep

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions as TaskResult

class ErrorResultMapper : Function<Throwable, TaskResult> {
    override fun apply(t: Throwable): TaskResult {
        return TaskResult(true, false, t.message)
    }
}
