/*
 * Kiosk type, either SINGLE or MULTI, stored as KioskData.type.
 */
package pl.solberia.mimetec.domain.kiosk

enum class KioskType {
    SINGLE, MULTI
}
