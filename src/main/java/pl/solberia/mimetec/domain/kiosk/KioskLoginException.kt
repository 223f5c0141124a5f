/*
 * Closed set of kiosk login failures; every case is a singleton except Unknown, which wraps the
 * underlying error.
 */
package pl.solberia.mimetec.domain.kiosk

sealed class KioskLoginException : Exception() {

    object Network : KioskLoginException()

    object WrongCredentials : KioskLoginException()

    object InternalServerError : KioskLoginException()

    object FeatureNotSupported : KioskLoginException()

    data class Unknown(val error: Throwable) : KioskLoginException()
}
