/*
 * ApplicationException subtype that passes its nullable message and cause straight through.
 */
package pl.solberia.mimetec.core.shared.common.data.exception

class ApkNotFoundException(message: String?, cause: Throwable?) : ApplicationException(message, cause)
