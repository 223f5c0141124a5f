/*
 * ApplicationException subtype that forwards a nullable message and cause unchanged to its base.
 */
package pl.solberia.mimetec.core.shared.common.data.exception

class ApkNotParsableException(message: String?, cause: Throwable?) : ApplicationException(message, cause)
