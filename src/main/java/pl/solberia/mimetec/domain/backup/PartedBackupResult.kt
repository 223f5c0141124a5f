/*
 * One part of a parted backup, tagged with its part id.
 */
package pl.solberia.mimetec.domain.backup

data class PartedBackupResult(val result: BackupResult, val partId: Int)
