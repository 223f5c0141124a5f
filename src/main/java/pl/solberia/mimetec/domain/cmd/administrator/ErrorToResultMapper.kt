package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.functions.Function

import app.error.ThrowableUtils.formatErrors
import domain.task.result.TaskOptions

/**
 * Shared error mapper; [variant] selects how the error is turned into a result.
 */
@Suppress("FunctionName")
class ErrorToResultMapper(val variant: Int) :
    Function<Throwable, TaskOptions> {
    @Throws(Exception::class)
    override fun apply(e: Throwable) =
        when (variant) {
            // Variant 0 passes the raw message, which may be null. Other variants format the whole
            // error.
            0 -> TaskOptions(false, false, e.message)
            else -> TaskOptions(true, false, formatErrors(e))
        }
}
