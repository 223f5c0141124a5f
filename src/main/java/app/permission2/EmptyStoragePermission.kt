package app.permission2

import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.permission.PermissionData

/**
 * Storage permission entry without any runtime permissions to request.
 */
class EmptyStoragePermission : PermissionData() {
    /**
     * Shares the STORAGE type with StoragePermission, which does list read and write permissions.
     */
    val type: PermissionType = PermissionType.STORAGE

    override fun getPermissionType(): PermissionType {
        return type
    }
}
