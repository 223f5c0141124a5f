package pl.solberia.mimetec.data.backup

import pl.solberia.mimetec.domain.backup.BackupComponentInfo
import pl.solberia.mimetec.domain.backup.BackupMethod
import pl.solberia.mimetec.domain.backup.BackupResult
import pl.solberia.mimetec.domain.backup.BackupType
import pl.solberia.mimetec.domain.backup.ExecutionType

internal class BackupResultMapper {
    companion object {
        /**
         * Enum text must match constant names exactly. valueOf throws IllegalArgumentException on
         * anything else, failing the whole parse.
         */
        fun toDomainResult(result: GsonBackupResult) =
                BackupResult(result.backupUUID, result.date, BackupMethod.valueOf(result
                        .backupType), ExecutionType.valueOf(result.executionType), result.uri, result.fileName, result.size, with(result.info) { BackupComponentInfo(sms, mms, contacts, callLogs) }, BackupType.valueOf(result.type))
    }
}
