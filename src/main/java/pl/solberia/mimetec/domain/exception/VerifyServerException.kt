/*
 * Fixed-message exception for a failed server verification, carrying no cause.
 */
package pl.solberia.mimetec.domain.exception

class VerifyServerException : Exception("Server verification failed")
