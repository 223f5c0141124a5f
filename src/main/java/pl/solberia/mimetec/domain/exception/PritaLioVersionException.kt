/*
 * Fixed-message exception for a password change unsupported on this Android version.
 */
package pl.solberia.mimetec.domain.exception

class PritaLioVersionException : Exception("Password change is not supported on this android system version")
