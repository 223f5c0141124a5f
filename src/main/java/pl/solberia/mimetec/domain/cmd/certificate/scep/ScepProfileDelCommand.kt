/*
 * Handles deleting a SCEP profile. The payload is cast to ScepProfileDelData, one application
 * operation runs on its profile, and the outcome is reported as a TaskResult.
 */
package pl.solberia.mimetec.domain.cmd.certificate.scep

import certificate.CertificateManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import pl.solberia.mimetec.domain.application.AppOperationRunnable
import app.repository.ProfileRepository
import domain.task.result.TaskOptions as TaskResult
import domain.rx.andThenSingle

class ScepProfileDelCommand(
    private val profileDao: ProfileRepository,
    val certificatePort: CertificateManager,
    private val hookExecutor: HookExecutor,
) : CommandHandler<Any> {

    override val group: Group get() {
        return Group.SCEP_PROFILE
    }

    override fun invoke(payload: Any): Single<TaskResult> {
        val profileData = payload as ScepProfileDelData
        val profile = profileData.profileData
        // The profile's bearer is removed from its certificate; if that throws, the error
        // becomes a result.
        val result = Completable.fromAction {
            // The runnable receives this command and the unwrapped ProfileDto, not the
            // ScepProfileDelData wrapper.
            AppOperationRunnable(1, this, profile).run()
        }.andThenSingle {
            Single.just(TaskResult(true, true, null))
        }.onErrorReturn(ThrowableMessageMapper())
        // Only one ALWAYS hook is registered, and it calls addProfile rather than saveProfile with
        // the profile info.
        val alwaysHook = create(Hook.ALWAYS)
        alwaysHook.setExecution {
            profileDao.addProfile(profileData.profileData.info)
        }
        return result.withHooks(hookExecutor, alwaysHook)
    }
}
