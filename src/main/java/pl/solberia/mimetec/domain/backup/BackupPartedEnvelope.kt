/*
 * A backup split into numbered parts that share one uuid.
 */
package pl.solberia.mimetec.domain.backup

data class BackupPartedEnvelope(val uuid: String, val parts: List<PartedBackupResult>)
