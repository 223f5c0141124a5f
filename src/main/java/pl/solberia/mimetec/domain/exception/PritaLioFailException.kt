/*
 * Fixed-message exception for a failed password reset; it carries no cause.
 */
package pl.solberia.mimetec.domain.exception

class PritaLioFailException : Exception("Could not reset password")
