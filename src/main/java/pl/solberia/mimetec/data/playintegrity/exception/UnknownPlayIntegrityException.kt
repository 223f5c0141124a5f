/*
 * Exception with a fixed message and no cause, for Play Integrity failures of no known kind.
 */
package pl.solberia.mimetec.data.playintegrity.exception

class UnknownPlayIntegrityException : Exception("Unknown Play Integrity Exception")
