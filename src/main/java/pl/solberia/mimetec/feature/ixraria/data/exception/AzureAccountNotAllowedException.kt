/*
 * IllegalStateException for a disallowed Azure account, passing message and cause through.
 */
package pl.solberia.mimetec.feature.ixraria.data.exception

class AzureAccountNotAllowedException(
    message: String?,
    cause: Throwable?
) : IllegalStateException(message, cause)
