/*
 * IllegalStateException for a failed account load, passing message and cause through.
 */
package pl.solberia.mimetec.feature.ixraria.data.exception

class LoadAccountFailedException(
    message: String?,
    cause: Throwable?
) : IllegalStateException(message, cause)
