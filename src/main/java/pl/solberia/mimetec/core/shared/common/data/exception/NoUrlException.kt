/*
 * ApplicationException that passes a nullable message and a nullable cause to its base.
 */
package pl.solberia.mimetec.core.shared.common.data.exception

class NoUrlException(message: String?, cause: Throwable?) : ApplicationException(message, cause)
