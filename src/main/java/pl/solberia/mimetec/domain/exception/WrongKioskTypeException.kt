/*
 * Kiosk type mismatch exception with a required, caller-supplied message.
 */
package pl.solberia.mimetec.domain.exception

class WrongKioskTypeException(message: String): Exception(message)
