/*
 * Handles the force-backup command for a task. On each subscription it checks for the backup app,
 * refreshes its state and permissions, sends the command and reports the returned result. A
 * timeout anywhere in the send-and-report chain starts a status query and another attempt; other
 * errors become failure options.
 */
package pl.solberia.mimetec.domain.cmd.backup

import app.management.ApplicationManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import app.permission4.PackagePermissionRefresher
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.backup.IsBackupAppInstalled
import pl.solberia.mimetec.domain.cmd.CommandHandler
import app.task.Task
import domain.task.result.TaskOptions
import domain.task.result.TaskResult

class BackupForce(
    val applicationsPort: ApplicationManager,
    val isBackupAppInstalled: IsBackupAppInstalled,
    val sender: BackupCommandSender,
    val grantRequiredPermissionsToApp: PackagePermissionRefresher
) : CommandHandler<Task> {

  override val group: Group = Group.BACKUP_PROFILE

  override fun invoke(payload: Task): Single<TaskOptions> {
    // Deferred so the installation check and refreshes run at each subscription, not when invoke
    // is called.
    return SingleDefer(ForceBackupSupplier(this, payload))
  }

  /**
   * Reports the result through sendResult and emits true, true options once that completes; errors
   * go to BackupTimeoutRetry.
   */
  fun withBackupRecovery(single: Single<TaskResult>, payload: Task): SingleResumeNext<TaskOptions> {
    return SingleResumeNext(
        SingleFlatMapCompletable(single, ForceBackupResultSender(this))
            .andThen(Single.just(TaskOptions(true, true, null))),
        BackupTimeoutRetry(this, payload)
    )
  }
}
