package pl.solberia.mimetec.core.shared.common.data.model.permission

/**
 * Kinds of permission, such as location, storage, camera or notification access.
 */
enum class PermissionType {
    CAMERA,
    CONTACTS,
    /**
     * The three location kinds are separate constants, not aliases of one another.
     */
    LOCATION,
    FOREGROUND_LOCATION,
    BACKGROUND_LOCATION,
    SMS,
    PHONE,
    STORAGE,
    CALL_LOG,
    NEARBY_DEVICES,
    NOTIFICATION
}
