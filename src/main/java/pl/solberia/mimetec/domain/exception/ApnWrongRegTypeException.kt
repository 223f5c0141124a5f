/*
 * Fixed-message exception for an APN profile unsupported under the current registration type.
 */
package pl.solberia.mimetec.domain.exception

class ApnWrongRegTypeException : Exception("APN profile is not supported on this registration type")
