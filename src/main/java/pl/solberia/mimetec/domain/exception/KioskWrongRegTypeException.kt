/*
 * Fixed-message exception for kiosk mode unavailable under the current registration type.
 */
package pl.solberia.mimetec.domain.exception

class KioskWrongRegTypeException : Exception("Kiosk Mode is not available on this registration type")
