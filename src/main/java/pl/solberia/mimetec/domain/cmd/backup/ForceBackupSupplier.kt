package pl.solberia.mimetec.domain.cmd.backup

import eb.g0_2
import fb.q_2
import io.reactivex.rxjava3.internal.operators.completable.l_2
import domain.rx.andThenSingle
import app.install3.SingleUtils
import app.task.Task
import domain.task.result.TaskOptions

class ForceBackupSupplier(
    private val backupForce: BackupForce,
    private val payload: Task
) : q_2<g0_2<TaskOptions>> {
  override fun get(): g0_2<TaskOptions> {
    // Without the backup app installed, no command is sent.
    return if (backupForce.isBackupAppInstalled.isInstalled()) {
      val applicationState = backupForce.applicationsPort.getApplicationState()
      // Application state and permissions for pl.solberia.backup are refreshed before the command
      // goes out.
      applicationState.refresh()
      val permissionsRefresh = l_2(backupForce.grantRequiredPermissionsToApp.refreshPackagePermissions("pl.solberia.backup"))
      backupForce.withBackupRecovery(
          permissionsRefresh.andThenSingle {
            // A TimeoutException from this call reaches BackupTimeoutRetry through
            // withBackupRecovery.
            backupForce.sender.sendCommandWithTimeout(
                taskId = payload.id,
                cmd = "backup.force",
                payload = payload.payload,
                timeout = 120)
          },
          payload
      )
    } else {
      SingleUtils.justResult(true, false, "Backup application is not installed", "just(...)")
    }
  }
}
