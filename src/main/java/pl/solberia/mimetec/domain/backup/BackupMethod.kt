/*
 * Lists the two backup methods, REMOTE and SECURE.
 */
package pl.solberia.mimetec.domain.backup

enum class BackupMethod {
    REMOTE, SECURE
}
