/*
 * Groups reading phone state and placing calls under the PHONE type. Unlike PhonePermission, it
 * leaves out answering calls.
 */
package app.permission2

import android.Manifest
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.permission.PermissionData

class BasicPhonePermission : PermissionData(
    Manifest.permission.READ_PHONE_STATE,
    Manifest.permission.CALL_PHONE
) {
    val type: PermissionType = PermissionType.PHONE

    override fun getPermissionType(): PermissionType {
        return type
    }
}
