/*
 * Converts any error into TaskOptions(true, false, message), so the delete stream emits a result
 * instead of failing.
 */
package pl.solberia.mimetec.domain.cmd.apn

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

class ApnDeleteErrorMapper : Function<Throwable, TaskOptions> {
    override fun apply(it: Throwable) = TaskOptions(
        true,
        false,
        it.message
    )
}
