/*
 * Maps each PermissionData to a Completable that sets that one permission's grant state through
 * ApplyAction mode 0. It is used for packages other than the MDM app.
 */
package pl.solberia.mimetec.domain.cmd.application.permission

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import authdata.PermissionData

class ApplyPermissionsMapper(
	private val command: AfwAppRuntimePermissionCommand,
	private val payload: AfwAppRuntimePermissionPayload
) : Function<PermissionData, Completable> {

	override fun apply(permission: PermissionData): Completable {
		val runnable = ApplyAction(0, command, payload, permission)
		return Completable.fromAction(runnable)
	}
}
