/*
 * Handles a full-backup post command by marking the task FAILED with the "post.backup.full" key,
 * then giving false through BackupResultMapper.
 */
package pl.solberia.mimetec.domain.backup

import app.messenger.MessengerApi
import app.task.Task
import domain.rx.andThenSingle
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import pl.solberia.mimetec.domain.cmd.CommandHandler

class PostFullBackupCommand(
    private val aidlWrapper: MessengerApi
) : CommandHandler<Any> {
    override val group = Group.NONE

    override fun invoke(payload: Any) = run {
        payload as Task
        // The payload must be a Task; its id picks the status to update.
        aidlWrapper.updateStatus(payload.id, Status.FAILED, "post.backup.full")
            .andThenSingle(NotifyPostFullInterruptedJust)
            .onErrorReturnItem(false)
            .map(BackupResultMapper)
    }
}
