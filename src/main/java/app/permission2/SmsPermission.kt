/*
 * Groups receiving SMS, reading SMS and receiving MMS under the SMS type. All three are passed to
 * the base class.
 */
package app.permission2

import android.Manifest
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.permission.PermissionData

class SmsPermission : PermissionData(
    Manifest.permission.RECEIVE_SMS,
    Manifest.permission.READ_SMS,
    Manifest.permission.RECEIVE_MMS
) {
    val type: PermissionType = PermissionType.SMS


    override fun getPermissionType(): PermissionType {
        return type
    }
}
