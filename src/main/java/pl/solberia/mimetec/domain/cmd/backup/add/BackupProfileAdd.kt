/*
 * Handles the add-backup-profile command as one Rx Single. It refreshes permissions for the backup
 * package, sends the profile data to the backup app, forwards the response, stores the data
 * locally and yields a task result. A failed permission refresh is ignored. Errors from the send,
 * forward or save steps become a failure result through AddErrorMapper. Hooks tagged SUCCESS and
 * FAILED are passed to withHooks together with the hook executor. They update the profile
 * repository, bind the messenger to the backup package, and wait for the backup app to activate
 * before running an install task.
 */
package pl.solberia.mimetec.domain.cmd.backup.add

import app.management.ApplicationManager
import app.repository.ProfileRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import app.messenger.MessengerBindingApi
import app.permission4.PackagePermissionRefresher
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.device.administrator.AdministratorTask
import pl.solberia.mimetec.domain.backup.BackupInstallMapper
import pl.solberia.mimetec.domain.backup.BackupRepository
import pl.solberia.mimetec.domain.backup.ForceInstallBackupApp
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.backup.BackupCommandSender
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.createDeferred
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import domain.task.result.TaskOptions as TaskResult

internal class BackupProfileAdd(
    val grantRequiredPermissionsToApp: PackagePermissionRefresher,
    val sender: BackupCommandSender,
    val repo: BackupRepository,
    val hookExecutor: HookExecutor,
    val profileDao: ProfileRepository,
    val messengerApi: MessengerBindingApi,
    val forceInstallBackupApp: ForceInstallBackupApp,
    val applicationsPort: ApplicationManager,
) : CommandHandler<BackupProfileAddData> {

    override val group: Group = Group.BACKUP_PROFILE

    /**
     * Apart from the application state lookup on the next line, nothing runs until the returned
     * Single is subscribed. Each chained step starts only after the previous one completes.
     */
    override fun invoke(payload: BackupProfileAddData): Single<TaskResult> {
        applicationsPort.getApplicationState().backupPackageName()
        // onErrorComplete turns a permission refresh error into completion, so the request is
        // still sent.
        return grantRequiredPermissionsToApp.refreshPackagePermissions("pl.solberia.backup")
            .onErrorComplete()
            .andThen(sender.sendRequest(payload.data, 60))
            .flatMapCompletable(sender::sendResult)
            .andThen(Completable.fromAction(AddActionRunnable(this, payload.data)))
            .andThen(Single.just(TaskResult(true, true, null)))
            .onErrorReturn(AddErrorMapper(this))
            .withHooks(
                hookExecutor,
                create(Hook.SUCCESS).apply {
                    setExecution {
                        profileDao.saveProfile(true, payload.profileData.info, ProfileSource.TASK)
                    }
                },
                create(Hook.SUCCESS).apply {
                    setExecution {
                        applicationsPort.getApplicationState().backupPackageName()
                        // Binds to the same package name whose permissions were refreshed at the
                        // start of the chain.
                        messengerApi.bind("pl.solberia.backup")
                    }
                },
                create(Hook.SUCCESS).apply {
                    setExecution { profileDao.removeProfileRecord(payload.profileData) }
                },
                create(Hook.FAILED).apply {
                    setExecution {
                        // This is the same call as the first SUCCESS hook, but with false as the
                        // first argument.
                        profileDao.saveProfile(
                            false, payload.profileData.info, ProfileSource.TASK
                        )
                    }
                },
                createDeferred(Hook.FAILED) {
                    // The lambda returns a Completable that waits for the first activation event.
                    // It then runs AdministratorTask with 1 and the installer, and maps its output
                    // to a Completable through BackupInstallMapper.
                    forceInstallBackupApp.waitForActivated.awaitFirstEvent().andThen(
                        SingleFromCallable(AdministratorTask(1, forceInstallBackupApp))
                            .flatMapCompletable(BackupInstallMapper(forceInstallBackupApp)),
                    )
                },
            )
    }
}
