/*
 * Fixed-message exception for a password reset blocked by an inactive token.
 */
package pl.solberia.mimetec.domain.exception

class PritaLioTokenInactiveException : Exception("Could not reset password. Token required to change password is not active.")
