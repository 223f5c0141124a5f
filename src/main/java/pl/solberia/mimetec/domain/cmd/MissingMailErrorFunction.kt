/*
 * Maps any error to a result with a fixed missing mail or host name message; neither the throwable
 * nor the context is read.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

class MissingMailErrorFunction(val context: RegistrationCommand) : Function<Throwable, TaskOptions> {
    override fun apply(it: Throwable) = TaskOptions(true, false, "Missing user mail or host name")
}
