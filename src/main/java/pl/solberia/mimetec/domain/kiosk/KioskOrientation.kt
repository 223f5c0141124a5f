/*
 * Screen orientation a kiosk style can lock to; KioskStyle leaves it null by default.
 */
package pl.solberia.mimetec.domain.kiosk

enum class KioskOrientation {
    LANDSCAPE,
    PORTRAIT
}
