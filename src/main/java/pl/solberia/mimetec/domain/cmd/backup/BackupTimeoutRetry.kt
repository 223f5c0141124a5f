/*
 * Error handler for the force-backup chain. A TimeoutException starts a status check with a
 * 60-second limit; any other error is mapped to failure options by BackupFailureSupplier.
 */
package pl.solberia.mimetec.domain.cmd.backup

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import java.util.concurrent.TimeoutException
import app.task.Task
import domain.task.result.TaskOptions

@Suppress("SpellCheckingInspection")
class BackupTimeoutRetry(
  private val backupForce: BackupForce,
  private val payload: Task
) : Function<Throwable, Single<TaskOptions>> {
  override fun apply(throwable: Throwable): Single<TaskOptions> {
    return if (throwable is TimeoutException) {
      val status = backupForce.sender.queryStatusWithTimeout(
        taskId = payload.id,
        timeoutSeconds = 60
      )
      // The new chain is wrapped in the same recovery, so a further timeout passes through this
      // handler again.
      backupForce.withBackupRecovery(SingleFlatMap(status, BackupTimeoutSelector(backupForce, payload)), payload)
    } else SingleDefer(BackupFailureSupplier(throwable))
  }
}
