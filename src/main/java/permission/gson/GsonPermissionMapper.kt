/*
 * Converts a command payload, holding a package name and a JSON string of permissions, into a
 * runtime permission payload. Gson parses the string into a list, and each entry's text value is
 * mapped to a permission state. inputType names the input class that parse expects.
 */
package permission.gson

import app.task.Task
import com.google.gson.Gson
import pl.solberia.mimetec.data.cmd.application.permission.GsonAfwAppRuntimePermissionData
import pl.solberia.mimetec.data.http.permission.GsonPermissionData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.application.permission.AfwAppRuntimePermissionPayload
import pl.solberia.mimetec.domain.permission.PermissionState
import authdata.PermissionData as PermissionData2

class GsonPermissionMapper(
    val gson: Gson
) : CmdArgumentParser<Any, AfwAppRuntimePermissionPayload> {
    override fun parse(payload: Any, task: Task): AfwAppRuntimePermissionPayload {
        // A payload of any other class fails this cast with a ClassCastException.
        val input = payload as GsonAfwAppRuntimePermissionData
        val permissions: List<GsonPermissionData> = gson.fromJson(
            input.serializedPermissions,
            GsonPermissionListType().type
        )

        // Value mapping: auto_deny gives DENIED, auto_grant gives GRANTED, and any other string,
        // or null, gives DEFAULT. For example, an entry with value auto_grant becomes GRANTED.
        return AfwAppRuntimePermissionPayload(
            packageName = input.packageName,
            permissions = permissions.map { p ->
                PermissionData2(
                    permissionId = p.permissionId,
                    value = when (p.value) {
                        "auto_deny" -> PermissionState.DENIED
                        "auto_grant" -> PermissionState.GRANTED
                        "propmt" -> PermissionState.DEFAULT
                        else -> PermissionState.DEFAULT
                    }
                )
            }
        )
    }

    override val inputType: Class<GsonAfwAppRuntimePermissionData> get() {
        return GsonAfwAppRuntimePermissionData::class.java
    }
}
