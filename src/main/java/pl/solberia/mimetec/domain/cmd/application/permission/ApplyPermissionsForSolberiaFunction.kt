/*
 * Wraps the command's applyPermissionsForSolberiaApp applier as a function, so the MDM package
 * path can chain the Completable it returns for the whole payload.
 */
package pl.solberia.mimetec.domain.cmd.application.permission

import io.reactivex.rxjava3.core.Completable

internal class ApplyPermissionsForSolberiaFunction(
	private val command: AfwAppRuntimePermissionCommand,
	private val payload: AfwAppRuntimePermissionPayload
) : () -> Completable {

	override fun invoke(): Completable {
		return command.applyPermissionsForSolberiaApp.applyPermissions(payload)
	}
}
