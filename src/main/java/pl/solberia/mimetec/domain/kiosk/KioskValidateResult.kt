package pl.solberia.mimetec.domain.kiosk

/**
 * Outcome of checking the kiosk login credentials. Error carries the reason the server or the
 * local check gave; any other Failure means wrong credentials.
 */
sealed class KioskValidateResult {

    object Success : KioskValidateResult()

    open class Failure : KioskValidateResult() {

        class Error(val exception: KioskLoginException) : Failure()
    }
}
