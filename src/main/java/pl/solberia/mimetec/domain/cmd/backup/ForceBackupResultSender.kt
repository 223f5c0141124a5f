/*
 * Forwards the backup command's returned result to the sender, so the chain completes only once
 * the result is reported.
 */
package pl.solberia.mimetec.domain.cmd.backup

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable
import domain.task.result.TaskResult

class ForceBackupResultSender(private val backupForce: BackupForce) : Function<TaskResult, Completable> {
  override fun apply(result: TaskResult): Completable = backupForce.sender.sendResult(result)
}
