package pl.solberia.mimetec.domain.kiosk

/**
 * The device-owner kiosk policy (KioskDevicePolicy), under the name KioskManager's provider gives it.
 */
typealias KioskBackend = KioskPolicy
