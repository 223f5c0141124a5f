/*
 * Names the device threat checks, each paired with the raw string held in rawName. The raw string
 * often differs from the constant name: APP_INSTALL maps to "application_installed" and ROGUE_AP
 * maps to "rogue_wifi".
 */
package pl.solberia.mimetec.core.shared.common.data.model.mtp

enum class ActionType(val rawName: String) {
    ROOT_UNSAFE("root_unsafe"),
    ROOT_CRITICAL("root_critical"),
    DEVICE_ADMIN("device_admin"),
    APP_INSTALL("application_installed"),
    DEVELOPMENT_MODE("development_mode"),
    USB_DEBUG("usb_debug"),
    WIFI_UNSECURE("wifi_unsecured"),
    WIFI_UNKNOWN("wifi_unknown"),
    DEVICE_UNENCRYPTED("device_unencrypted"),
    SELINUX_NOT_ENFORCING("se_linux_disabled"),
    PROXY_CHANGED("proxy_changed"),
    BLUE_BORNE("blueborne_vulnerability"),
    DNS_CHANGED("dns_changed"),
    GATEWAY_CHANGED("gateway_changed"),
    ROGUE_AP("rogue_wifi"),
    UNKNOWN("unknown"),
    KNOX_WARRANTY_BIT("knox_warranty_bit"),
    LOCATION_MOCK_ENABLED("location_mock_enabled"),
    NO_PASSWORD("no_password");

    companion object {
        /**
         * Searches linearly for an exact, case-sensitive match. Any string that does not match,
         * such as "ROOT_UNSAFE" or "root", returns UNKNOWN, so callers cannot tell it apart from
         * the literal "unknown".
         */
        fun fromRawName(rawName: String): ActionType {
            return values().firstOrNull { actionType ->
                actionType.rawName == rawName
            } ?: UNKNOWN
        }
    }
}
