/*
 * Converts an error into a failed task result, so the chain ends with a value; a messenger binding
 * failure gets a fixed connection message, any other error gets its class name and message.
 */
package pl.solberia.mimetec.domain.cmd.rtc

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.messenger.MessengerBindingException
import domain.task.result.TaskOptions as TaskResult

object ErrorToResult : Function<Throwable, TaskResult> {
    override fun apply(error: Throwable): TaskResult = TaskResult(
        true,
        false,
        when (error) {
            is MessengerBindingException -> "Could not connect with Example Agent"
            else -> "Exception class: ${error.javaClass.name}, message: ${error.message}"
        }
    )
}
