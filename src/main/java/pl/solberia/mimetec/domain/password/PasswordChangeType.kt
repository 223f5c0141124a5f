/*
 * Lists password change targets, each with a token-confirm variant.
 */
package pl.solberia.mimetec.domain.password

enum class PasswordChangeType {
    DEVICE,
    DEVICE_WITH_TOKEN_CONFIRM,
    CONTAINER,
    CONTAINER_WITH_TOKEN_CONFIRM
}
