/*
 * Emits a fixed TaskOptions(true, true, null) at once without any repository call.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

import io.reactivex.rxjava3.core.Single
import domain.task.result.TaskOptions

internal object SaveProfileStep2 : () -> Any? {
	override fun invoke(): Single<TaskOptions> {
		return Single.just(TaskOptions(true, true, null))
	}
}
