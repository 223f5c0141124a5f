package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

class ApnErrorResultMapper(private val mode: Int) : Function<Throwable, Any> {

    /**
     * Mode 0 yields ApnErrorResult. Every other mode yields a disabled, non-update TaskOptions
     * with the same message.
     */
    override fun apply(it: Throwable): Any = when (mode) {
        0 -> ApnErrorResult(it.message)
        else -> TaskOptions(
            active = true,
            silent = false,
            label = it.message
        )
    }
}
