/*
 * Closed set of login states: idle, or an error that wraps either a server exception or a local
 * credential validation exception.
 */
package pl.solberia.mimetec.domain.kiosk

sealed class LoginState {
    sealed class LoginError : LoginState() {
        data class ServerException(val error: KioskLoginException) : LoginError()
        data class LocalCredentialsException(val error: KioskLocalValidationException) :
            LoginError()
    }
    object LoginIdle : LoginState()
}
