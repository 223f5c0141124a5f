/*
 * Maps an error to TaskOptions by id: id 0 delegates to ErrorFactory.createErrorInfo, and every
 * other id builds TaskOptions(true, false, message).
 */
package pl.solberia.mimetec.domain.cmd.antifraud

import io.reactivex.rxjava3.functions.Function
import pl.solberia.messenger.os.ErrorFactory
import domain.task.result.TaskOptions

class AntiFraudErrorMapper(
    val id: Int,
) : Function<Throwable, TaskOptions> {
    override fun apply(it: Throwable): TaskOptions = when (id) {
        0 -> {
            ErrorFactory.createErrorInfo(it, "it", false, false, null)
        }

        else -> {
            TaskOptions(
                true,
                false,
                it.message
            )
        }
    }
}
