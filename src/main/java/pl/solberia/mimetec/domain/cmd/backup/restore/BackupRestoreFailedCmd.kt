/*
 * Reports a failed restore in three steps run at subscription: BackupRestoreFailedCallable builds
 * a FAILED TaskResult, BackupRestoreFailedMapper enqueues it on resultSender, and only after that
 * Completable finishes is justResult(true, true, null) emitted.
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

/**
 * resultSender and calendarApi are public because the callable and mapper read them through their
 * owner reference.
 */
class BackupRestoreFailedCmd(
    val resultSender: ActionQueue,
    val calendarApi: DateTimeFormatter
) : CommandHandler<Task> {

    override val group: Group = Group.NONE

    override fun invoke(payload: Task): Single<TaskOptions> {
        return Single.fromCallable(BackupRestoreFailedCallable(
            owner = this,
            payload = payload
        )).flatMapCompletable(BackupRestoreFailedMapper(owner = this))
            .andThenSingle { justResult(true, true, null) }
    }
}
