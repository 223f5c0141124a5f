/*
 * Passes the failure TaskResult to the owner's resultSender.enqueueAll and returns that
 * Completable, which the handler waits on before emitting.
 */
package pl.solberia.mimetec.domain.cmd.backup.restore

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskResult

class BackupRestoreFailedMapper(
    private val owner: BackupRestoreFailedCmd
) : Function<TaskResult, Completable> {

    override fun apply(t: TaskResult): Completable {
        return owner.resultSender.enqueueAll(t)
    }
}
