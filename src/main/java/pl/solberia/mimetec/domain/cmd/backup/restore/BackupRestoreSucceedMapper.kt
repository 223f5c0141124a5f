/*
 * Enqueues the success result. The input is typed Any because DispatchingCallable returns Any, so
 * apply casts it to TaskResult.
 */
package pl.solberia.mimetec.domain.cmd.backup.restore

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskResult

class BackupRestoreSucceedMapper(
    private val owner: BackupRestoreSucceedCmd
) : Function<Any, Completable> {

    override fun apply(t: Any): Completable {
        return owner.resultSender.enqueueAll(t as TaskResult)
    }
}
