/*
 * Produces a runtime permission command's result when the deferred Single is subscribed. It checks
 * the platform version first, then the registration type, and runs the permission Completable only
 * for the two AFW types.
 */
package pl.solberia.mimetec.domain.cmd.application.permission

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import domain.task.result.TaskOptions

class PermissionApplySupplier(
	private val command: AfwAppRuntimePermissionCommand,
	private val payload: AfwAppRuntimePermissionPayload
) : Supplier<Single<TaskOptions>> {

	override fun get(): Single<TaskOptions> {
		// Below M, no permission call is made and a non-error result is returned with its second
		// flag false.
		if (!command.versionApi.isAtLeastM()) {
			return Single.just(TaskOptions(true, false, "SDK < M"))
		}

		val type = command.regTypeProvider.repo.getRegType()
		return when (type) {
			// Success yields TaskOptions(true, true, null). ResultOrArrayMapper mode 0 maps any
			// error to TaskOptions(true, false, message), so this Single does not fail on errors
			// from the chain. Other registration types report "Unsupported registration " plus the
			// type.
			RegType.AFW_DEVICE_OWNER, RegType.AFW_BYOD -> Completable.defer(PermissionCompletableSupplier(command, payload))
				.andThen(Single.just(TaskOptions(true, true, null)))
				.onErrorReturn(ResultOrArrayMapper(0) as Function<Throwable, TaskOptions>)
			else -> Single.just(TaskOptions(true, false, "Unsupported registration " + type))
		}
	}
}
