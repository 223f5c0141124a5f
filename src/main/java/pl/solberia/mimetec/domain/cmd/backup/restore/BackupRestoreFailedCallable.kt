/*
 * Builds the FAILED TaskResult for a restore task, copying the task's id and payload under the
 * fixed name "backup.restore" and taking the date from the owner's calendarApi name, read anew on
 * each call.
 */
package pl.solberia.mimetec.domain.cmd.backup.restore

import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import domain.task.result.TaskResult
import app.task.Task

class BackupRestoreFailedCallable(
    private val owner: BackupRestoreFailedCmd,
    private val payload: Task
) : Callable<TaskResult> {

    override fun call(): TaskResult {
        return TaskResult(
            taskId = payload.id,
            taskName = "backup.restore",
            payload = payload.payload,
            status = Status.FAILED,
            date = owner.calendarApi.name
        )
    }
}
