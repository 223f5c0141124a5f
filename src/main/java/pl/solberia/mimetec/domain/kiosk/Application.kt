/*
 * Kiosk element that identifies one application by its package name, for use in screen grids.
 */
package pl.solberia.mimetec.domain.kiosk

data class Application(val packageName: String) : KioskElement()
