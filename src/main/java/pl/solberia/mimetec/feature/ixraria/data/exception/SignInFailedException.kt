/*
 * IllegalStateException for a failed sign-in, passing message and cause through.
 */
package pl.solberia.mimetec.feature.ixraria.data.exception

class SignInFailedException(
    message: String?,
    cause: Throwable?
) : IllegalStateException(message, cause)
