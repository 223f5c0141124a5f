/*
 * Builds a fallback value from a throwable, with the kind of value chosen by mode.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

class ApnErrorResultMapper<R>(private val mode: Int) : Function<Throwable, R> {

    /**
     * Mode 0 gives an ApnErrorResult, and any other mode gives an active, non-silent TaskOptions
     * labelled with the message; the caller's R must match the chosen mode.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: Throwable): R = when (mode) {
        0 -> ApnErrorResult(it.message)
        else -> TaskOptions(
            active = true,
            silent = false,
            label = it.message
        )
    } as R
}
