package pl.solberia.mimetec.domain.kiosk

/**
 * The device-owner kiosk manager, under the name the device-owner kiosk flows and its provider use.
 */
typealias KioskWrapper = KioskManager
