/*
 * Declares the two kiosk type constants, SINGLE and SINGLE_FROM_MULTI.
 */
package pl.solberia.mimetec.app.ui.kiosk.knox

enum class KioskType {
    SINGLE,
    SINGLE_FROM_MULTI,
}
