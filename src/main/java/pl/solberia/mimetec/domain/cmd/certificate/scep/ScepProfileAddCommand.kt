/*
 * Handles adding a SCEP profile. It stores the password for the profile's uuid, installs the
 * payload certificate under that same uuid, and reports the outcome as a TaskResult. Unlike the
 * edit path, it builds its chain directly when invoked rather than through Single.defer, and it
 * does no active-profile check.
 */
package pl.solberia.mimetec.domain.cmd.certificate.scep

import certificate.CertificateManager
import certificates.dto.ScepProfileDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import app.repository.ProfileRepository
import domain.task.result.TaskOptions as TaskResult
import domain.rx.andThenSingle

class ScepProfileAddCommand(
    val profileDao: ProfileRepository,
    val certificatePort: CertificateManager,
    private val hookExecutor: HookExecutor,
) : CommandHandler<Any> {

    override val group: Group get() {
        return Group.SCEP_PROFILE
    }

    override fun invoke(payload: Any): Single<TaskResult> {
        // A payload of any other type throws ClassCastException here, outside the Rx chain, so the
        // caller gets an exception rather than a result.
        val scepProfile = payload as ScepProfileDto
        // The null uuid check runs inside fromAction, so a missing uuid becomes an error
        // result rather than a crash.
        val result = Completable.fromAction {
            certificatePort.setPassword(
                certificateUUID = scepProfile.profile.info.uuid!!,
                bearerUUID = scepProfile.profile.info.uuid!!
            )
        }.doOnComplete {
            // Installation runs only after setPassword completes; if it throws, the error still
            // reaches onErrorReturn.
            certificatePort.install(scepProfile.cert, scepProfile.profile.info.uuid!!, scepProfile.profile.info.uuid!!)
        }.andThenSingle {
            // Emits a success result only after both actions finish. Any error from either one is
            // mapped by ErrorResultMapper instead.
            Single.just(TaskResult(true, true, null))
        }.onErrorReturn(ErrorResultMapper())
        // The success hook saves with overwrite true and the failure hook with overwrite false.
        // Both tag the source as TASK and use the same profile info.
        val successHook = create(Hook.SUCCESS)
        successHook.setExecution {
            profileDao.saveProfile(
                overwrite = true,
                profile = scepProfile.profile.info,
                source = ProfileSource.TASK,
            )
        }
        val failedHook = create(Hook.FAILED)
        failedHook.setExecution {
            profileDao.saveProfile(
                overwrite = false,
                profile = scepProfile.profile.info,
                source = ProfileSource.TASK,
            )
        }
        return result.withHooks(hookExecutor, successHook, failedHook)
    }
}
