/*
 * Module-internal identifiers for the two login form fields, username and password.
 */
package pl.solberia.mimetec.domain.kiosk

internal enum class LoginField {
    USERNAME, PASSWORD
}
