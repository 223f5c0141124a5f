/*
 * Builds the force-backup chain at subscription time. When the backup app is installed, it
 * refreshes the app state, then the package permissions, then sends the command with a 120 timeout
 * inside the shared recovery. Otherwise it returns a failure result without sending anything.
 */
package pl.solberia.mimetec.domain.cmd.backup

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableHide
import domain.rx.andThenSingle
import app.install3.SingleUtils
import app.task.Task
import domain.task.result.TaskOptions

class ForceBackupSupplier(
    private val backupForce: BackupForce,
    private val payload: Task
) : Supplier<Single<TaskOptions>> {
  override fun get(): Single<TaskOptions> {
    return if (backupForce.isBackupAppInstalled.isInstalled()) {
      val applicationState = backupForce.applicationsPort.getApplicationState()
      // Application state and permissions for pl.solberia.backup are refreshed before the command
      // goes out.
      applicationState.refresh()
      // The permission refresh must complete before the command is sent; if it fails, the error
      // reaches BackupTimeoutRetry.
      val permissionsRefresh = CompletableHide(backupForce.grantRequiredPermissionsToApp.refreshPackagePermissions("pl.solberia.backup"))
      backupForce.withBackupRecovery(
          permissionsRefresh.andThenSingle {
            backupForce.sender.sendCommandWithTimeout(
                taskId = payload.id,
                cmd = "backup.force",
                payload = payload.payload,
                timeout = 120)
          },
          payload
      )
    } else {
      // Uses flags true and false with a message; nothing is refreshed or sent.
      SingleUtils.justResult(true, false, "Backup application is not installed")
    }
  }
}
