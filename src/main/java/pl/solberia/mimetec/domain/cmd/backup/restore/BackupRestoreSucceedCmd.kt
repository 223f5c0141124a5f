package pl.solberia.mimetec.domain.cmd.backup.restore

import app.devicecontrol.DateTimeFormatter
import io.reactivex.rxjava3.core.Single
import outcome.justResult
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import app.wifi3.ActionQueue
import domain.rx.andThenSingle
import app.task.Task

class BackupRestoreSucceedCmd(
    val resultSender: ActionQueue,
    val calendarApi: DateTimeFormatter
) : CommandHandler {

    override fun group(): Group = Group.NONE

    override fun invoke(payload: Task): Single<*> {
        // Kind 0 picks the success branch; the final result follows only once the queue accepts
        // it.
        return Single.fromCallable(DispatchingCallable(0, this, payload)).flatMapCompletable(BackupRestoreSucceedMapper(owner = this))
            .andThenSingle { justResult(true, true, null) }
    }
}
