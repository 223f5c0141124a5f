/*
 * Reports a successful restore the same way as the failure handler: DispatchingCallable with kind
 * 0 builds a SUCCESS TaskResult, BackupRestoreSucceedMapper enqueues it on resultSender, and
 * justResult(true, true, null) follows once enqueueing completes.
 */
package pl.solberia.mimetec.domain.cmd.backup.restore

import domain.task.result.TaskOptions
import app.devicecontrol.DateTimeFormatter
import io.reactivex.rxjava3.core.Single
import app.install3.SingleUtils.justResult
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import app.wifi3.ActionQueue
import domain.rx.andThenSingle
import app.task.Task

class BackupRestoreSucceedCmd(
    val resultSender: ActionQueue,
    val calendarApi: DateTimeFormatter
) : CommandHandler<Task> {

    override val group: Group = Group.NONE

    override fun invoke(payload: Task): Single<TaskOptions> {
        // Kind 0 is needed here; any other kind makes the callable cast this handler to
        // FilesService and throw.
        return Single.fromCallable(DispatchingCallable(0, this, payload)).flatMapCompletable(BackupRestoreSucceedMapper(owner = this))
            .andThenSingle { justResult(true, true, null) }
    }
}
