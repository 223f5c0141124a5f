/*
 * Abstract Exception base shared by several exceptions here; it adds no members.
 */
package pl.solberia.mimetec.core.shared.common.data.exception

abstract class ApplicationException(message: String?, cause: Throwable?) : Exception(message, cause)
