/*
 * Supplies the RxJava Action that PermissionResetAction builds with code 0 for each permission
 * string; codes 1 and above route payloads to command-owned repositories.
 */
package app.permission

import io.reactivex.rxjava3.functions.Action

import pl.solberia.mimetec.domain.cmd.application.permission.AfwAppRuntimePermissionCommand
import pl.solberia.mimetec.domain.cmd.application.permission.AfwAppRuntimePermissionPayload
import pl.solberia.mimetec.domain.cmd.messages.ShowMessageCommand

import messages.model.MessageDto
import app.dpcsupport.PermissionGranter

// Runs one of several deferred actions; type selects how receiver and payload are used
class PermissionActionRunnable(
    val type: Int,
    val receiver: Any,
    val payload: Any,
) : Action {
    override fun run() {
        when (type) {
            // Receiver must be a PermissionResetAction and payload a permission name; the admin
            // component's own package is the target package.
            0 -> {
                val r = receiver as PermissionResetAction
                val p = payload as String
                val admin = r.adminComponent
                PermissionGranter.grantPermission(
                    r.devicePolicyManager,
                    admin,
                    admin.packageName,
                    p,
                )
            }
            // Hands the payload to the command's permission repository.
            1 -> {
                val r = receiver as AfwAppRuntimePermissionCommand
                val p = payload as AfwAppRuntimePermissionPayload
                r.permissionRepo.updatePermissionData(p)
            }
            else -> {
                // Every code other than 0 and 1 lands here, such as 2 or -1; a mismatched receiver
                // or payload fails its cast with ClassCastException.
                val r = receiver as ShowMessageCommand
                val p = payload as MessageDto
                r.databasePort.retryPolicy.addZone(p)
            }
        }
    }
}
