/*
 * IllegalStateException for a failed sign-out, passing message and cause through.
 */
package pl.solberia.mimetec.feature.ixraria.data.exception

class SignOutFailedException(
    message: String?,
    cause: Throwable?
) : IllegalStateException(message, cause)
