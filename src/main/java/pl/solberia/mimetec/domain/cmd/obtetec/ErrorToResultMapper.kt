/*
 * Turns any error into TaskOptions(false, false, message); the message is nullable, so a null
 * message passes through.
 */
package pl.solberia.mimetec.domain.cmd.obtetec

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.functions.Function

class ErrorToResultMapper : Function<Throwable, TaskOptions> {

    override fun apply(error: Throwable) = TaskOptions(false, false, error.message)

}
