package pl.solberia.mimetec.domain.cmd.backup.restore

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskResult

class BackupResultSendMapper(
    private val cmd: BackupRestoreCmd,
) : Function<TaskResult, Completable> {

    override fun apply(t: TaskResult): Completable {
        // The supplier waits for this Completable before emitting its success result.
        return cmd.sender.sendResult(t)
    }
}
