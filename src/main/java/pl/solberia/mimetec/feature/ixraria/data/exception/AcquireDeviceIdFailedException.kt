/*
 * Failed device ID acquisition, passing message and cause through unchanged.
 */
package pl.solberia.mimetec.feature.ixraria.data.exception

class AcquireDeviceIdFailedException(
    message: String?,
    cause: Throwable?
) : IllegalStateException(message, cause)
