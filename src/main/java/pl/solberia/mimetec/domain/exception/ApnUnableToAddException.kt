/*
 * Fixed-message exception for failing to add an APN profile, with no cause.
 */
package pl.solberia.mimetec.domain.exception

class ApnUnableToAddException : Exception("Unable to add APN profile")
