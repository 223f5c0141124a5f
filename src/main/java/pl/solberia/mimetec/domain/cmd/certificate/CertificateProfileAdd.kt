package pl.solberia.mimetec.domain.cmd.certificate

import certificate.CertificateManager
import certificates.dto.CertificateProfileDto
import app.error.formatErrors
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
import domain.task.result.TaskOptions
import domain.rx.andThenSingle

/**
 * Adds a certificate profile: installs its certificate under the profile's UUID (as
 * CertificateProfileEdit does after removing the old one) and stores the profile with the outcome.
 */
internal class CertificateProfileAdd(private val profileDao: ProfileRepository,
                                     private val certificatePort: CertificateManager,
                                     private val hookExecutor: HookExecutor
) : CommandHandler<Any> {

    override val group = Group.CERTIFICATE

    override operator fun invoke(payload: Any) = Single.defer {
        addProfile(payload as CertificateProfileDto)
    }

    private fun addProfile(payload: CertificateProfileDto) = Completable.fromAction {
        certificatePort.install(payload.cert, payload.profile.info.uuid!!, payload.profile.info.uuid!!)
    }
        .andThenSingle { Single.just(TaskOptions(true, true, null)) }
        .onErrorReturn { TaskOptions(true, false, it.formatErrors()) }
        .withHooks(
            hookExecutor,
            create(Hook.SUCCESS).apply {
                setExecution { profileDao.saveProfile(true, payload.profile.info, ProfileSource.TASK) }
            },
            create(Hook.FAILED).apply {
                setExecution { profileDao.saveProfile(false, payload.profile.info, ProfileSource.TASK) }
            }
        )
}
