/*
 * Wraps the single notification-posting permission and reports it to callers under the
 * NOTIFICATION permission type.
 */
package app.permission2

import android.Manifest
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.permission.PermissionData

class NotificationPermission : PermissionData(Manifest.permission.POST_NOTIFICATIONS) {
    val type: PermissionType = PermissionType.NOTIFICATION

    override fun getPermissionType(): PermissionType {
        return type
    }
}
