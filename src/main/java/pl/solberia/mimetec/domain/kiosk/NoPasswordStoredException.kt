/*
 * Module-internal exception whose fixed message reports that no password is stored.
 */
package pl.solberia.mimetec.domain.kiosk

internal class NoPasswordStoredException : Exception("No password stored")
