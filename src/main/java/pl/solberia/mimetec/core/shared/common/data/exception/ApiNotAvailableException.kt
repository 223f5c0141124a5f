/*
 * Singleton ApplicationException with a fixed message and no cause.
 */
package pl.solberia.mimetec.core.shared.common.data.exception

object ApiNotAvailableException : ApplicationException(
    message = "Api for this operation not available on this device or registration type",
    cause = null
)
