/*
 * Carries only a fixed message; its constructor attaches no cause.
 */
package pl.solberia.mimetec.domain.exception

class AdminActivationFailException : Exception("Admin activation failed")
