/*
 * Enroll failure holding the unreachable server address and its cause, with no message.
 */
package pl.solberia.mimetec.domain.enroll

class ServerNotReachableException(val serverAddress: String, cause: Throwable) : EnrollException(cause = cause)
