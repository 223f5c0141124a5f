/*
 * Handles a parted backup command. It wraps the notification id in an interrupted-notify task and
 * saves that task. It then sends the envelope, drops the task and yields BackupPostPartedJust
 * mapped through BackupResultMapper.
 */
package pl.solberia.mimetec.domain.backup

import app.wifi3.LocalEventDao
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import domain.rx.andThenSingle
import app.task.Task

internal class BackupPostPartedCommand(
    val factory: BackupSenders,
    val commandRepo: LocalEventDao
) : CommandHandler<Any> {
    override val group = Group.NONE
    /**
     * Any command that is not a BackupPartedPayload fails the cast here.
     */
    override fun invoke(cmd: Any) = (cmd as BackupPartedPayload).let { payload ->
        Single.just(Task(payload.notificationId, "notify.post.backup.parted.interrupted", null))
            .flatMapCompletable(BackupPartedCompletableMapper(this, payload))
            .andThenSingle(BackupPostPartedJust)
            .map(BackupResultMapper)
    }
}
