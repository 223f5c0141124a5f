/*
 * Identifies profile kinds by a numeric value or a serialized string name, and both lookups fall
 * back to UNDEFINED instead of failing.
 */
package pl.solberia.mimetec.core.shared.common.data.model.profile

enum class ProfileType(val value: Int) {
    UNDEFINED(0),
    VPN(3),
    WIFI(4),
    CERTIFICATE_MAPPING(5),
    SCEP(6),
    CERT(7),
    LOCATION(8),
    APP_RULES(10),
    CONTACTS(11),
    FILES(12),
    WALLPAPER(14),
    BACKUP(15),
    APN(16),
    KIOSK(17),
    CONNECTIVITY(18),
    MTP(19),
    GEOFENCING(20),
    ;

    companion object {
        /**
         * Linear scan over entries, so an unlisted number such as 9 or 13 returns UNDEFINED.
         */
        fun fromValue(value: Int): ProfileType =
            values().firstOrNull { it.value == value } ?: UNDEFINED

        /**
         * Names match exactly and case-sensitively, so "WiFi" or "apprules" yields UNDEFINED, and
         * no name maps to UNDEFINED except through the else branch.
         */
        fun fromSerializedName(value: String): ProfileType = when (value) {
            "geofencing" -> GEOFENCING
            "backup" -> BACKUP
            "valvoRio" -> CERTIFICATE_MAPPING
            "contacts" -> CONTACTS
            "apn" -> APN
            "mtp" -> MTP
            "vpn" -> VPN
            "cert" -> CERT
            "scep" -> SCEP
            "wifi" -> WIFI
            "files" -> FILES
            "kiosk" -> KIOSK
            "appRules" -> APP_RULES
            "wallpaper" -> WALLPAPER
            "location" -> LOCATION
            "connectivity" -> CONNECTIVITY
            else -> UNDEFINED
        }
    }
}
