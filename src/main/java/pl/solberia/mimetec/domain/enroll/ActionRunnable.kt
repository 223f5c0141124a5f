/*
 * Runs one of two unrelated jobs behind untyped fields, chosen by kind when run is called. The
 * three fields are cast to the types the chosen branch expects, so a caller must pass them in that
 * order or run throws ClassCastException.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.functions.Action
import java.io.Serializable
import app.permission4.PermissionApplier
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.domain.permission.PermissionState
import app.task.Task

// kind 0 queues the enforce-enroll task for system-started enrolls; any other kind applies a permission state
class ActionRunnable(
    val first: Any,
    val second: Any,
    val third: Any?,
    val kind: Int
): Action {
    override fun run() {
        when (kind) {
            0 -> {
                // Here first is the StartedBy, second the EnrollContext and third the optional
                // credentials, which may be null.
                val startedBy = first as Enroll.StartedBy
                val context = second as EnrollContext
                val dto = third as CredentialsDto?

                if (startedBy == Enroll.StartedBy.SYSTEM &&
                        (context.adminApi.isDeviceOwner() || context.adminApi.isDeviceOwnerProvisioning())) {
                    // The task is stored only for a system start on a device that is device owner
                    // or being provisioned as one; otherwise this branch does nothing. The payload
                    // is the serialized credentials.
                    context.commandRepo.saveRecords(*arrayOf(Task(
                            -351,
                            "internal.enroll.enforce",
                            context.serializer.serialize(dto)
                    )))
                }
            }
            else -> {
                // Here first is the applier, second the permission name and third the state set
                // for the applier's package.
                val applier = first as PermissionApplier
                val permission = second as String
                val permState = third as PermissionState
                applier.adminApi.setPermissionGrantState(applier.mdmPackageName, permission, permState)
            }
        }
    }
}
