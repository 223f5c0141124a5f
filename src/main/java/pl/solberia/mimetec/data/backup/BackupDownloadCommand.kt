package pl.solberia.mimetec.data.backup

import pl.solberia.mimetec.domain.backup.BackupDownloadRequest
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import app.task.Task

internal class BackupDownloadCommand : CmdArgumentParser<GsonBackupDownloadRequestData, BackupDownloadRequest> {
    override val inputType = GsonBackupDownloadRequestData::class.java

    /**
     * The task is ignored here. Only the uuid and destination path are carried.
     */
    override fun parse(data: GsonBackupDownloadRequestData, task: Task) =
            BackupDownloadRequest(data.uuid, data.destinationPath)
}
