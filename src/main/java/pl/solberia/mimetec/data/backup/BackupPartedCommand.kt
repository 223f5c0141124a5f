package pl.solberia.mimetec.data.backup

import pl.solberia.mimetec.domain.backup.BackupPartedEnvelope
import pl.solberia.mimetec.domain.backup.BackupPartedPayload
import pl.solberia.mimetec.domain.backup.PartedBackupResult
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import app.task.Task

internal class BackupPartedCommand : CmdArgumentParser<GsonBackupPartedEnvelope, BackupPartedPayload> {
    override val inputType get() = GsonBackupPartedEnvelope::class.java

    override fun parse(data: GsonBackupPartedEnvelope, task: Task) =
            BackupPartedPayload(
                    task.id,
                    with(data) {
                        // Parts keep the order they were received in, which is also upload order.
                        // One part with bad enum text fails the whole envelope.
                        BackupPartedEnvelope(uuid, parts.map {
                            PartedBackupResult(BackupResultMapper.toDomainResult(it.result), it.partId)
                        })
                    }
            )

}
