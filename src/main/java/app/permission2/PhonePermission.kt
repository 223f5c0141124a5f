/*
 * Groups reading phone state, placing calls and answering calls under PHONE. BasicPhonePermission
 * reports the same type without answering calls.
 */
package app.permission2

import android.Manifest
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.permission.PermissionData

class PhonePermission : PermissionData(
    Manifest.permission.READ_PHONE_STATE,
    Manifest.permission.CALL_PHONE,
    Manifest.permission.ANSWER_PHONE_CALLS
) {
    val type: PermissionType = PermissionType.PHONE

    override fun getPermissionType(): PermissionType {
        return type
    }
}
