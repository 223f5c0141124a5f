package pl.solberia.mimetec.domain.kiosk

/**
 * Turns the stored kiosk data into the kiosk start on app start.
 */
typealias KioskFunction = KioskDataMapper2
