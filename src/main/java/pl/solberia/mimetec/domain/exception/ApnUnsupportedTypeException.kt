/*
 * Fixed-message exception whose text rejects the EMERGENCY and IA APN types on Android 10.
 */
package pl.solberia.mimetec.domain.exception

class ApnUnsupportedTypeException : Exception("EMERGENCY and IA APN types are not supported on Android 10")
