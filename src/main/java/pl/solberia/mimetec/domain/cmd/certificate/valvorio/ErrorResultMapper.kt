/*
 * Converts any Throwable into a failed TaskOptions that carries the formatted error text, for use
 * with onErrorReturn.
 */
package pl.solberia.mimetec.domain.cmd.certificate.valvorio

import app.error.ThrowableUtils.formatErrors
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

internal class ErrorResultMapper : Function<Throwable, TaskOptions> {

    override fun apply(error: Throwable) = TaskOptions(
        true,
        false,
        formatErrors(error)
    )
}
