/*
 * Fixed-message exception for a password change unsupported under the registration type.
 */
package pl.solberia.mimetec.domain.exception

class PritaLioUnsupportedException : Exception("Password change is not supported on this registration type")
