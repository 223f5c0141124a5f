/*
 * Handles a full backup result command. It wraps the notification id in an interrupted-notify task
 * and saves that task. It then sends the result, drops the task and yields BackupPostFullJust
 * mapped through BackupResultMapper.
 */
package pl.solberia.mimetec.domain.backup

import app.wifi3.LocalEventDao
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import domain.rx.andThenSingle
import app.task.Task

internal class BackupPostFullCommand(
    val factory: BackupSenders,
    val commandRepo: LocalEventDao
) : CommandHandler<Any> {
    override val group = Group.NONE
    /**
     * Any command that is not a BackupResultPayload fails the cast here.
     */
    override fun invoke(cmd: Any) = (cmd as BackupResultPayload).let { payload ->
        Single.just(Task(payload.notificationId, "notify.post.backup.full.interrupted", null))
            .flatMapCompletable(BackupTaskCompletableMapper(this, payload))
            .andThenSingle(BackupPostFullJust)
            .map(BackupResultMapper)
    }
}
