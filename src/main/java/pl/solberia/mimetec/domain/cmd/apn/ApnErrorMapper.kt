/*
 * Converts an error into TaskOptions(true, false, message); both branches build the same value, so
 * index has no effect on the output.
 */
package pl.solberia.mimetec.domain.cmd.apn

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

class ApnErrorMapper(val index: Int) : Function<Throwable, TaskOptions> {
    override fun apply(it: Throwable) = when (index) {
        0 -> {
            TaskOptions(
                true,
                false,
                it.message
            )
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
