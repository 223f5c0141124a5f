/*
 * Singleton that extends UnsupportedOperationException, so callers that catch RuntimeException
 * also catch it.
 */
package pl.solberia.mimetec.core.shared.common.data.exception

object RegistrationTypeUnsupportedOperationException : UnsupportedOperationException(
    "Operation not supported on this registration type"
)
