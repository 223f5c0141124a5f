package pl.solberia.mimetec.domain.cmd.backup

import io.reactivex.rxjava3.core.Single as g0_2
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.single.SingleTimeout
import io.reactivex.rxjava3.schedulers.Schedulers as a_2
import java.util.concurrent.TimeUnit
import app.task.Task
import domain.task.result.TaskResult

class BackupTimeoutSelector(
    private val backupForce: BackupForce,
    private val payload: Task
) : o_2<Boolean, g0_2<TaskResult>> {
  /**
   * true polls the status and fails with TimeoutException after 120 seconds; false resends
   * backup.force.
   */
  override fun apply(isTimeout: Boolean): g0_2<TaskResult> {
    return when (isTimeout) {
      true -> SingleTimeout(
          backupForce.sender.queryStatus(payload.id),
          120L,
          TimeUnit.SECONDS,
          a_2.computation(),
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
