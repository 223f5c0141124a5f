/*
 * Maps each PermissionType to the drawable and the two string resources shown for it in the
 * permission details list. The when is used as an expression over the enum, so adding a
 * PermissionType constant without a branch here fails to compile instead of returning nothing.
 */
package pl.solberia.mimetec.app.ui.enroll.permissions

import pl.solberia.mimetec.R
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType

class PermissionDetailsMapper {

    /**
     * Builds a new PermissionDetailsViewData on each call and keeps no state, so one mapper can
     * serve any number of rows.
     */
    fun toViewData(permissionType: PermissionType) = when (permissionType) {
        PermissionType.CAMERA -> PermissionDetailsViewData(
            R.drawable.camera_icon,
            R.string.permission_camera_title,
            R.string.permission_camera_desc
        )

        PermissionType.CONTACTS -> PermissionDetailsViewData(
            R.drawable.contacts_icon,
            R.string.permission_contacts_title,
            R.string.permission_contacts_desc
        )

        // All three location types share location_icon and permission_location_desc, so a list
        // holding more than one of them shows near-duplicate rows.
        PermissionType.LOCATION -> PermissionDetailsViewData(
            R.drawable.location_icon,
            R.string.permission_location_title,
            R.string.permission_location_desc
        )

        // Foreground location repeats the plain location entry exactly.
        PermissionType.FOREGROUND_LOCATION -> PermissionDetailsViewData(
            R.drawable.location_icon,
            R.string.permission_location_title,
            R.string.permission_location_desc
        )

        // Background location differs from the other location entries only in its title.
        PermissionType.BACKGROUND_LOCATION -> PermissionDetailsViewData(
            R.drawable.location_icon,
            R.string.permission_location_background_title,
            R.string.permission_location_desc
        )

        PermissionType.SMS -> PermissionDetailsViewData(
            R.drawable.sms_icon,
            R.string.permission_sms_title,
            R.string.permission_sms_desc
        )

        PermissionType.PHONE -> PermissionDetailsViewData(
            R.drawable.telephone_enroll,
            R.string.permission_phone_title,
            R.string.permission_phone_desc
        )

        PermissionType.STORAGE -> PermissionDetailsViewData(
            R.drawable.folder_icon,
            R.string.permission_storage_title,
            R.string.permission_storage_desc
        )

        PermissionType.CALL_LOG -> PermissionDetailsViewData(
            R.drawable.call_log_icon,
            R.string.permission_call_log_title,
            R.string.permission_call_log_desc
        )

        PermissionType.NEARBY_DEVICES -> PermissionDetailsViewData(
            R.drawable.nearby_devices_icon,
            R.string.permission_nearby_devices_title,
            R.string.permission_nearby_devices_desc
        )

        PermissionType.NOTIFICATION -> PermissionDetailsViewData(
            R.drawable.notifications_icon,
            R.string.permission_notification_title,
            R.string.permission_notification_desc
        )
    }
}
