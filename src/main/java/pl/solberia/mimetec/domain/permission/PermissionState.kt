/*
 * Three-way outcome for a permission: untouched, granted or denied.
 */
package pl.solberia.mimetec.domain.permission

enum class PermissionState {
    DEFAULT,
    GRANTED,
    DENIED
}
