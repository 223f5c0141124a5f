/*
 * Closed set of singleton validation errors for login input that is checked locally, so callers
 * match them by type rather than by message.
 */
package pl.solberia.mimetec.domain.kiosk

sealed class KioskLocalValidationException : Exception() {

    object FieldRequired : KioskLocalValidationException()

    object MinLength : KioskLocalValidationException()

    object WrongCredentials : KioskLocalValidationException()

    object NumericRequired : KioskLocalValidationException()
}
