/*
 * Describes one backup. The backupUUID may be null, and type selects the sender that posts the
 * backup.
 */
package pl.solberia.mimetec.domain.backup

data class BackupResult(
    val backupUUID: String?, val date: Long, val method: BackupMethod, val executionType: ExecutionType,
    val uri: String, val name: String, val size: Long, val info: BackupComponentInfo, val type: BackupType
)
