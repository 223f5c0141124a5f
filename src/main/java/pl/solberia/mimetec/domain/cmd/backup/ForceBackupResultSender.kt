package pl.solberia.mimetec.domain.cmd.backup

import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.core.Completable as b_2
import domain.task.result.TaskResult

/**
 * Sends each backup TaskResult on through the sender.
 */
class ForceBackupResultSender(private val backupForce: BackupForce) : o_2<TaskResult, b_2> {
  override fun apply(result: TaskResult): b_2 = backupForce.sender.sendResult(result)
}
