/*
 * Module-internal exception for a wrong PIN, always carrying the same fixed message.
 */
package pl.solberia.mimetec.domain.kiosk

internal class IncorrectPasswordException : Exception("Pin is wrong")
