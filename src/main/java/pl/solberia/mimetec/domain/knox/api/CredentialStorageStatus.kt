/*
 * Three states that credential storage can report: no error, locked or uninitialized.
 */
package pl.solberia.mimetec.domain.knox.api

enum class CredentialStorageStatus {
    NO_ERROR,
    LOCKED,
    UNINITIALIZED
}
