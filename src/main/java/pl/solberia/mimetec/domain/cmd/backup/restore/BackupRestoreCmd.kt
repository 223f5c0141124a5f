/*
 * Handles a restore task by wrapping all work in Single.defer around a BackupRestoreSupplier, so
 * the install check and command sending run only when the returned Single is subscribed, not when
 * invoke is called. The four constructor properties are public so the supplier can read them.
 */
package pl.solberia.mimetec.domain.cmd.backup.restore

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import app.management.ApplicationManager
import app.permission4.PackagePermissionRefresher
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.backup.IsBackupAppInstalled
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.backup.BackupCommandSender
import app.task.Task

class BackupRestoreCmd(
    val applicationsPort: ApplicationManager,
    val isBackupAppInstalled: IsBackupAppInstalled,
    val sender: BackupCommandSender,
    val grantRequiredPermissionsToApp: PackagePermissionRefresher
) : CommandHandler<Task> {

    override val group: Group = Group.NONE

    override fun invoke(payload: Task): Single<TaskOptions> {
        // A new supplier pipeline is built on each subscription, so resubscribing repeats the
        // whole check-and-send sequence.
        return Single.defer(BackupRestoreSupplier(
            cmd = this,
            payload = payload
        ))
    }
}
