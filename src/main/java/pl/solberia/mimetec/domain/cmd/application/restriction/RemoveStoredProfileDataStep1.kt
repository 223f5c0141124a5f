/*
 * Always emits TaskOptions(true, true, null) at once, which is the same success value that
 * PermissionApplySupplier emits.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

import io.reactivex.rxjava3.core.Single
import domain.task.result.TaskOptions

internal object RemoveStoredProfileDataStep1 : () -> Any? {
	override fun invoke(): Single<TaskOptions> {
		return Single.just(TaskOptions(true, true, null))
	}
}
