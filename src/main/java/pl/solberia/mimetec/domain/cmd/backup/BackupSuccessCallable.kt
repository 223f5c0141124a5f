/*
 * Builds the SUCCESS result for "backup.force" with the task id and the formatter's name; it is
 * called at subscription, so each subscriber gets a fresh result.
 */
package pl.solberia.mimetec.domain.cmd.backup

import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import java.util.concurrent.Callable
import app.task.Task
import domain.task.result.TaskResult

class BackupSuccessCallable(
  private val backupCommand: BackupSendCommand,
  private val payload: Task
) : Callable<TaskResult> {
  override fun call(): TaskResult {
    return TaskResult(
      payload.id,
      "backup.force",
      null,
      Status.SUCCESS,
      backupCommand.calendarApi.name
    )
  }
}
