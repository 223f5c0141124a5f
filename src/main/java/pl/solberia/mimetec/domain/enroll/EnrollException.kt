/*
 * Base of every enroll failure; it extends Throwable directly, so catching Exception misses it.
 */
package pl.solberia.mimetec.domain.enroll

abstract class EnrollException(message: String? = null, cause: Throwable? = null) : Throwable(message, cause)
