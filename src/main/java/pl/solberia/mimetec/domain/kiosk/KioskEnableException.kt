/*
 * Exception whose message, supplied by the caller, describes a failure to enable kiosk mode.
 */
package pl.solberia.mimetec.domain.kiosk

class KioskEnableException(message: String) : Exception(message)
