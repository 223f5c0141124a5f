/*
 * Names what triggered a password change, so notifications can use it.
 */
package pl.solberia.mimetec.domain.notification

enum class PasswordNotificationInvokedBy {
    POLICY_COMPLIANCE,
    RESET_PASSWORD
}
