/*
 * Lists the backup kinds: a full SNAPSHOT or a DIFF.
 */
package pl.solberia.mimetec.domain.backup

enum class BackupType {
    SNAPSHOT,
    DIFF
}
