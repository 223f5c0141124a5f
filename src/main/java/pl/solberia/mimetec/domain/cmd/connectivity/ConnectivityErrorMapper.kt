/*
 * Turns any failure into a TaskOptions(true, false, text) result built with formatErrors, so that
 * connectivity errors arrive through SingleOnErrorReturn as values.
 */
package pl.solberia.mimetec.domain.cmd.connectivity

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions
import app.error.ThrowableUtils.formatErrors

class ConnectivityErrorMapper : Function<Throwable, TaskOptions> {
    override fun apply(e: Throwable): TaskOptions =
        TaskOptions(true, false, formatErrors(e))
}
