/*
 * Maps any throwable to TaskOptions(false, false) with the formatted error text, so enrollment
 * handlers emit a result instead of failing.
 */
package pl.solberia.mimetec.domain.cmd.enroll

import domain.task.result.TaskOptions
import app.error.ThrowableUtils.formatErrors
import io.reactivex.rxjava3.functions.Function

class ErrorToResult : Function<Throwable, TaskOptions> {
    override fun apply(e: Throwable): TaskOptions = TaskOptions(
        false,
        false,
        formatErrors(e),
    )
}
