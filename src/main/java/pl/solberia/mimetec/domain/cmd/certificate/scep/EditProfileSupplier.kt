/*
 * Performs a SCEP profile edit on subscription, because Single.defer calls get() each time. An
 * active profile runs two Completable steps in order, turns success or any error into a
 * TaskResult, and attaches hooks that save the profile info. An inactive profile gets an immediate
 * not-exist result.
 */
package pl.solberia.mimetec.domain.cmd.certificate.scep

import certificates.dto.ScepProfileDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.ProfileDoesNotExistException
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import pl.solberia.mimetec.domain.application.ApplyAppRunnable
import domain.task.result.TaskOptions as TaskResult
import domain.rx.andThenCompletable
import domain.rx.andThenSingle

class EditProfileSupplier(
    private val command: ScepProfileEditCommand,
    private val payload: ScepProfileDto,
) : Supplier<Single<TaskResult>> {

    override fun get(): Single<TaskResult> {
        // Activity is looked up by the payload's profileVersion for the SCEP type, using the
        // command's shared profileDao.
        if (command.profileDao.isActive(payload.profileVersion, ProfileType.SCEP)) {
            // The old bearer is removed first. The certificate is installed only
            // after that step succeeds.
            val result = Completable.fromAction(ProfileActionRunnable(0, command, payload.profile)).andThenCompletable {
                Completable.fromAction {
                    // fromAction turns an exception from run() into an error that onErrorReturn
                    // converts, rather than letting it escape get().
                    ApplyAppRunnable(1, command, payload).run()
                }
            }.andThenSingle {
                Single.just(TaskResult(true, true, null))
            }.onErrorReturn(ErrorResultMapper())
            // Both hooks save the same profile info with source TASK. They differ only in the
            // overwrite flag, which is true here and false in the failure hook.
            val successHook = create(Hook.SUCCESS)
            successHook.setExecution {
                command.profileDao.saveProfile(
                    overwrite = true,
                    profile = payload.profile.info,
                    source = ProfileSource.TASK
                )
            }
            val failedHook = create(Hook.FAILED)
            failedHook.setExecution {
                command.profileDao.saveProfile(
                    overwrite = false,
                    profile = payload.profile.info,
                    source = ProfileSource.TASK
                )
            }
            return result.withHooks(command.hookExecutor, successHook, failedHook)
        }
        // An inactive profile gets no hooks and no certificate work, only a result carrying
        // ProfileDoesNotExistException's message.
        return Single.just(TaskResult(true, false, ProfileDoesNotExistException.message))
    }
}
