/*
 * Maps an error to TaskOptions(true, false, message) for use as an onErrorReturn fallback.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

class ThrowableToResultMapper : Function<Throwable, TaskOptions> {
	override fun apply(t: Throwable): TaskOptions {
		return TaskOptions(true, false, t.message)
	}
}
