/*
 * Groups reading and writing the call log with processing outgoing calls. All three are passed to
 * the base class under the CALL_LOG type.
 */
package app.permission2

import android.Manifest
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.permission.PermissionData

class CallLogPermission : PermissionData(
    Manifest.permission.READ_CALL_LOG,
    Manifest.permission.WRITE_CALL_LOG,
    Manifest.permission.PROCESS_OUTGOING_CALLS
) {
    val type: PermissionType = PermissionType.CALL_LOG

    override fun getPermissionType(): PermissionType {
        return type
    }
}
