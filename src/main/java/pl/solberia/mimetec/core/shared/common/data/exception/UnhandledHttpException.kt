/*
 * Plain Exception that carries only a non-null message supplied by the caller.
 */
package pl.solberia.mimetec.core.shared.common.data.exception

class UnhandledHttpException(message: String) : Exception(message)
