/*
 * Lists storage encryption states, from unsupported through active per user.
 */
package pl.solberia.mimetec.domain.security

enum class StorageEncryptionStatus {
    UNSUPPORTED, INACTIVE, ACTIVATING, ACTIVE_DEFAULT_KEY, ACTIVE, ACTIVE_PER_USER
}
