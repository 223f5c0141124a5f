/*
 * Enum that lists the group values of the cmd model, including NONE.
 */
package pl.solberia.mimetec.core.shared.common.data.model.cmd

enum class Group {
    /**
     * First entry, so its ordinal is 0; reordering entries shifts ordinals, and renaming one
     * breaks valueOf lookups by the old name.
     */
    NONE,
    POLICY,
    CONNECTIVITY_PROFILE,
    MESSAGE,
    MTP_PROFILE,
    CALL,
    GEOFENCING,
    GEOFENCING_ACTION,
    BACKUP_PROFILE,
    APP_RESTRICTION_PROFILE,
    CONTACTS_PROFILE,
    WALLPAPER_PROFILE,
    KIOSK,
    FILES_PROFILE,
    LOCATION_PROFILE,
    SCEP_PROFILE,
    APN,
    PASSWORD_RESET,
    WIFI,
    APP_RUNTIME_PERMISSION,
    AUDIT_LOGS,
    CLEAN_ANTI_FRAUD,
    PASSWORD_FORCE,
    CERTIFICATE,
    DATA_USAGE,
    APPLICATIONS,
    LOST_MODE,
    SUSPEND_APPLICATIONS,
    CERTIFICATE_MAPPING,
}
