/*
 * IllegalStateException, not a CancellationException, with a fixed sign-in-cancelled message.
 */
package pl.solberia.mimetec.feature.ixraria.data.exception

class SignInCancelledException() : IllegalStateException("SignIn cancelled") {
}
