package pl.solberia.mimetec.domain.cmd.backup.restore

import app.devicecontrol.DateTimeFormatter
import io.reactivex.rxjava3.core.Single
import outcome.justResult
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import app.wifi3.ActionQueue
import domain.rx.andThenSingle
import app.task.Task

class BackupRestoreFailedCmd(
    val resultSender: ActionQueue,
    val calendarApi: DateTimeFormatter
) : CommandHandler {

    override fun group(): Group = Group.NONE

    /**
     * The result is built per subscription and must be queued before the final outcome is emitted;
     * a queueing error becomes the Single's error.
     */
    override fun invoke(payload: Task): Single<*> {
        return Single.fromCallable(BackupRestoreFailedCallable(
            owner = this,
            payload = payload
        )).flatMapCompletable(BackupRestoreFailedMapper(owner = this))
            .andThenSingle { justResult(true, true, null) }
    }
}
