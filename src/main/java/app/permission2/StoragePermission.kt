/*
 * Lists reading and writing external storage under STORAGE. EmptyStoragePermission reports the
 * same type with nothing to request.
 */
package app.permission2

import android.Manifest
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.permission.PermissionData

class StoragePermission : PermissionData(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
) {
    val type: PermissionType = PermissionType.STORAGE

    override fun getPermissionType(): PermissionType {
        return type
    }
}
