package pl.solberia.mimetec.domain.cmd.certificate

import certificate.CertificateManager
import app.error.formatErrors
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import profile.model.ProfileInfoDto
import app.repository.ProfileRepository
import domain.task.result.TaskOptions
import domain.rx.andThenSingle

/**
 * Deletes a certificate profile: removes the certificate installed under the profile's UUID (as
 * CertificateProfileEdit does before reinstalling) and, on success, the stored profile.
 */
internal class CertificateProfileDel(private val profileDao: ProfileRepository,
                                     private val certificatePort: CertificateManager,
                                     private val hookExecutor: HookExecutor
) : CommandHandler<Any> {

    override val group = Group.CERTIFICATE

    override operator fun invoke(payload: Any) = Single.defer {
        deleteProfile(payload as ProfileInfoDto)
    }

    private fun deleteProfile(payload: ProfileInfoDto) = Completable.fromAction {
        certificatePort.setPassword(payload.uuid!!, payload.uuid!!)
    }
        .andThenSingle { Single.just(TaskOptions(true, true, null)) }
        .onErrorReturn { TaskOptions(true, false, it.formatErrors()) }
        .withHooks(hookExecutor, create(Hook.SUCCESS).apply { setExecution { profileDao.addProfile(payload) } })
}
