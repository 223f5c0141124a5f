/*
 * Exception with no message or cause, so its message reads as null.
 */
package pl.solberia.mimetec.domain.exception

class ApplicationNotInstalledException : Exception()
