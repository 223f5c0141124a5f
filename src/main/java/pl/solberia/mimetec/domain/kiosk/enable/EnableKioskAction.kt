package pl.solberia.mimetec.domain.kiosk.enable

/**
 * The registration-specific enable step, under the name the device-owner variant implements it by.
 */
typealias EnableKioskAction = EnableKioskByRegistration
