/*
 * Groups reading and writing contacts with listing accounts. All three are passed to the base
 * class under the CONTACTS type.
 */
package app.permission2

import android.Manifest
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.permission.PermissionData

class ContactsPermission : PermissionData(
    Manifest.permission.READ_CONTACTS,
    Manifest.permission.WRITE_CONTACTS,
    Manifest.permission.GET_ACCOUNTS
) {
    val type: PermissionType = PermissionType.CONTACTS


    override fun getPermissionType(): PermissionType {
        return type
    }
}
