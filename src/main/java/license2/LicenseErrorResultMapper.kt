package license2

import app.error.ThrowableUtils.formatErrors
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the license check's error into a failed, non-immediate result that carries the formatted
 * error text.
 */
class LicenseErrorResultMapper : Function<Throwable, TaskOptions> {
    override fun apply(e: Throwable): TaskOptions = TaskOptions(
        false,
        false,
        formatErrors(e),
    )
}
