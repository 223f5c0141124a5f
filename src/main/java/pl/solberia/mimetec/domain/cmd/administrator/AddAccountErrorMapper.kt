/*
 * Turns any failure of the add flow into a TaskOptions result whose text quotes the error message,
 * or "Unknown error" when the message is null.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.functions.Function

import domain.task.result.TaskOptions

@Suppress("FunctionName")
class AddAccountErrorMapper : Function<Throwable, TaskOptions> {
    @Throws(Exception::class)
    override fun apply(t: Throwable) =
        TaskOptions(true, false, "Failed to add work account (${t.message ?: "Unknown error"})")
}
