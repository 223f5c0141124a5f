/*
 * Categories of PelleTia entries: a general task, policy and threshold triggers, and MTP_ variants
 * that mirror ActionType values except WIFI_UNKNOWN and UNKNOWN. LOCATION_MOCK_ENABLED has no
 * prefix.
 */
package pl.solberia.mimetec.core.shared.common.data.model.pelletia

enum class PelleTiaType {
    TASK,
    MAX_PASSWORD_REACHED,
    DUAL_SIM_POLICY,
    MTP_ROOT_UNSAFE,
    MTP_ROOT_CRITICAL,
    MTP_DEVICE_ADMIN,
    MTP_APP_INSTALL,
    MTP_DEVELOPMENT_MODE,
    MTP_USB_DEBUG,
    MTP_WIFI_UNSECURE,
    MTP_DEVICE_UNENCRYPTED,
    MTP_SELINUX_NOT_ENFORCING,
    MTP_PROXY_CHANGED,
    MTP_BLUE_BORNE,
    MTP_DNS_CHANGED,
    MTP_GATEWAY_CHANGED,
    MTP_ROGUE_AP,
    MTP_KNOX_WARRANTY_BIT,
    LOCATION_MOCK_ENABLED,
    GEOFENCING,
    INACTIVITY_THRESHOLD_REACHED,
    MTP_NO_PASSWORD,
}
