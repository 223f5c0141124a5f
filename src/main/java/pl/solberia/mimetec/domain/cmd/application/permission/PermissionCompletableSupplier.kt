/*
 * Builds the Completable that applies a payload's permissions, choosing the path by comparing the
 * package name with the command's mdmPackageName.
 */
package pl.solberia.mimetec.domain.cmd.application.permission

import app.permission.PermissionActionRunnable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Supplier
import domain.rx.andThenCompletable

class PermissionCompletableSupplier(
	private val command: AfwAppRuntimePermissionCommand,
	private val data: AfwAppRuntimePermissionPayload
) : Supplier<Completable> {

	override fun get(): Completable {
		// The MDM app's own package is handled separately from other packages
		return if (data.packageName == command.mdmPackageName) {
			// PermissionActionRunnable mode 1 runs first, then the whole-payload applier is
			// chained after it, so the permission list is not iterated here.
			Completable.fromAction(PermissionActionRunnable(1, command, data))
				.andThenCompletable(ApplyPermissionsForSolberiaFunction(command, data))
		} else {
			// Each permission gets its own Completable from ApplyPermissionsMapper.
			// flatMapCompletable fails on the first error, and an empty list completes at once.
			Observable.fromIterable(data.permissions)
				.flatMapCompletable(ApplyPermissionsMapper(command, data))
		}
	}
}
