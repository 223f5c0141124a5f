/*
 * Handles the delete-backup-profile command. It sends profile.backup.del to the backup app,
 * forwards the response, clears the stored backups and yields a task result. If the send or
 * forward step fails, DelErrorToCompletable forgives the error when the backup app is not
 * installed, so clearing still happens. When the app is installed, the error stands. Remaining
 * errors become a failure result through DelErrorMapper. Two hooks tagged ALWAYS are passed to
 * withHooks: one adds the payload profile, and the other removes it by id and type.
 */
package pl.solberia.mimetec.domain.cmd.backup.del

import app.repository.ProfileRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.backup.BackupRepository
import pl.solberia.mimetec.domain.backup.IsBackupAppInstalled
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.backup.BackupCommandSender
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import profile.model.ProfileInfoDto
import domain.rx.andThenCompletable
import domain.task.result.TaskOptions as TaskResult

internal class BackupProfileDel(
    val sender: BackupCommandSender,
    val isBackupAppInstalled: IsBackupAppInstalled,
    val repo: BackupRepository,
    val profileDao: ProfileRepository,
    val hookExecutor: HookExecutor,
) : CommandHandler<ProfileInfoDto> {

    override val group: Group = Group.BACKUP_PROFILE

    /**
     * The payload is used only by the hooks; the command itself is sent with a null third
     * argument.
     */
    override fun invoke(payload: ProfileInfoDto): Single<TaskResult> =
        sender.sendCommand(
            60,
            "profile.backup.del",
            null,
        )
            .flatMapCompletable(
                DelSenderMapper(this),
            )
            .onErrorResumeNext(DelErrorToCompletable(this))
            .andThenCompletable {
                // Clearing runs only after the command step completes or its error is forgiven. An
                // error while clearing reaches DelErrorMapper.
                Completable.fromAction(DelActionRunnable(this))
            }
            .andThen(
                Single.just(TaskResult(true, true, null)),
            )
            .onErrorReturn(
                DelErrorMapper(this),
            )
            .withHooks(
                hookExecutor,
                create(Hook.ALWAYS).apply {
                    setExecution { profileDao.addProfile(payload) }
                },
                create(Hook.ALWAYS).apply {
                    setExecution {
                        profileDao.removeProfile(
                            payload.id,
                            payload.type
                        )
                    }
                },
            )
}
