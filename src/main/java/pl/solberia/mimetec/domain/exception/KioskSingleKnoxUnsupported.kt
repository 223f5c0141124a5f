/*
 * Extends Throwable, not Exception, so catch blocks for Exception do not catch it.
 */
package pl.solberia.mimetec.domain.exception

class KioskSingleKnoxUnsupported : Throwable("Kiosk type SINGLE is not supported")
