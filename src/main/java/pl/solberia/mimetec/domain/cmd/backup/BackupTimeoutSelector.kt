/*
 * Picks the next step after the post-timeout status check: true polls the task status, while false
 * sends the "backup.force" command again with the task's payload and a 120 timeout.
 */
package pl.solberia.mimetec.domain.cmd.backup

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleTimeout
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.task.Task
import domain.task.result.TaskResult

class BackupTimeoutSelector(
    private val backupForce: BackupForce,
    private val payload: Task
) : Function<Boolean, Single<TaskResult>> {
  override fun apply(isTimeout: Boolean): Single<TaskResult> {
    return when (isTimeout) {
      // The status query is cut off after 120 seconds on the computation scheduler, which signals
      // a TimeoutException.
      true -> SingleTimeout(
          backupForce.sender.queryStatus(payload.id),
          120L,
          TimeUnit.SECONDS,
          Schedulers.computation(),
          null
      )
      else -> backupForce.sender.sendCommandWithTimeout(
          taskId = payload.id,
          cmd = "backup.force",
          payload = payload.payload,
          timeout = 120
      )
    }
  }
}
