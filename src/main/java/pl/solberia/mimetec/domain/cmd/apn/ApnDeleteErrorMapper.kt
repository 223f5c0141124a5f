package pl.solberia.mimetec.domain.cmd.apn

import io.reactivex.rxjava3.functions.Function as o_2
import domain.task.result.TaskOptions

class ApnDeleteErrorMapper : o_2<Throwable, TaskOptions> {
    /**
     * Every throwable maps to options with the second flag false and its message.
     */
    override fun apply(it: Throwable) = TaskOptions(
        true,
        false,
        it.message
    )
}
