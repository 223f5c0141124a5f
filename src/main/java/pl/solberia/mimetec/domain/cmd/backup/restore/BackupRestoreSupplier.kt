/*
 * Runs the restore at subscription time. When the backup app is installed, it refreshes
 * application state and that package's permissions, then sends the restore command with a timeout.
 * It forwards the returned result and emits justResult(false, true, null). Any error in that chain
 * becomes a BackupRestoreErrorResult value. Without the app it emits an explanatory message
 * instead.
 */
package pl.solberia.mimetec.domain.cmd.backup.restore

import androidx.compose.ui.layout.BackupRestoreErrorResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import app.install3.SingleUtils.justResult
import domain.rx.andThenCompletable
import domain.rx.andThenSingle
import app.task.Task
import domain.task.result.TaskOptions

class BackupRestoreSupplier(
    private val cmd: BackupRestoreCmd,
    private val payload: Task
) : Supplier<Single<TaskOptions>> {

    override fun get(): Single<TaskOptions> {
        return if (cmd.isBackupAppInstalled.isInstalled()) {
            // Called directly, before the Rx chain is assembled.
            cmd.applicationsPort.getApplicationState().refresh()
            // onErrorComplete turns a permission-refresh failure into completion, so the restore
            // command is still sent.
            cmd.grantRequiredPermissionsToApp.refreshPackagePermissions(packageName = "pl.solberia.backup")
                .onErrorComplete()
                .andThenCompletable {
                    cmd.sender.sendCommandWithTimeout(
                        taskId = payload.id,
                        cmd = "backup.restore",
                        payload = payload.payload,
                        null
                    )
                        .flatMapCompletable(BackupResultSendMapper(cmd))
                }
                .andThenSingle { justResult(false, true, null) }
                .onErrorReturn(BackupRestoreErrorResult())
        } else {
            justResult(true, false, "Backup application is not installed")
        }
    }
}
