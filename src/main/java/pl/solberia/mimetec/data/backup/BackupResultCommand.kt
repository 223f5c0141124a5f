package pl.solberia.mimetec.data.backup

import pl.solberia.mimetec.domain.backup.BackupResultPayload
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import app.task.Task

internal class BackupResultCommand : CmdArgumentParser<GsonBackupResult, BackupResultPayload> {
    override val inputType = GsonBackupResult::class.java

    /**
     * Pairs the task id with the mapped result. Bad enum text in data throws here.
     */
    override fun parse(data: GsonBackupResult, task: Task) = BackupResultPayload(task.id, BackupResultMapper.toDomainResult(data))
}
