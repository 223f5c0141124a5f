/*
 * Runs one of two side effects chosen by i: with 0, it sets one permission's grant state for the
 * payload's package through the command's adminApi; with any other value, it writes the payload
 * stream to the argument file through the repository's fileApi.
 */
package pl.solberia.mimetec.domain.cmd.application.permission

import io.reactivex.rxjava3.functions.Action
import authdata.PermissionData
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository
import java.io.File
import java.io.InputStream

class ApplyAction(
	private val i: Int,
	private val com: Any,
	internal val payload: Any,
	private val argument: Any
) : Action {

	@Throws(Throwable::class)
	override fun run() {
		// Each branch casts com, payload and argument to different types, so callers must pass
		// objects that match i.
		when (i) {
			0 -> (com as AfwAppRuntimePermissionCommand).adminApi.setPermissionGrantState(
				(payload as AfwAppRuntimePermissionPayload).packageName, (argument as PermissionData).permissionId,
				argument.value
			)
			else -> (com as ApplicationsRepository).fileApi.writeStream(argument as File, payload as InputStream)
		}

	}
}
