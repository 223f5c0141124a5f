/*
 * Possible results of a kiosk enable request: disabled, no error, three specific errors, or
 * unknown.
 */
package pl.solberia.mimetec.domain.kiosk

enum class KioskEnableStatus {
    DISABLE,
    ENABLE_ERROR_NONE,
    ENABLE_ERROR_KIOSK_ALREADY_ENABLED,
    ENABLE_ERROR_PACKAGE_NOT_FOUND,
    ENABLE_ERROR_BUSY,
    UNKNOWN
}
