/*
 * Handles the certificate edit command. If the profile with the payload's version is active for
 * the CERT type, it sets the certificate password, installs the certificate and reports the
 * outcome as TaskOptions. An error in either step becomes a failed TaskOptions rather than an
 * error signal. The SUCCESS and FAILED hooks then save the profile info with true or false. An
 * inactive profile yields a failed result with the ProfileDoesNotExistException message, and no
 * hooks are attached.
 */
package pl.solberia.mimetec.domain.cmd.certificate

import certificate.CertificateManager
import certificates.dto.CertificateProfileDto
import app.error.formatErrors
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.ProfileDoesNotExistException
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import app.repository.ProfileRepository
import domain.task.result.TaskOptions
import domain.rx.andThenCompletable
import domain.rx.andThenSingle

internal class CertificateProfileEdit(private val profileDao: ProfileRepository,
                                      private val certificatePort: CertificateManager,
                                      private val hookExecutor: HookExecutor
) : CommandHandler<Any> {

    override val group = Group.CERTIFICATE

    /**
     * Single.defer delays the cast and the isActive lookup until subscription. A payload that is
     * not a CertificateProfileDto therefore fails the Single with a ClassCastException instead of
     * throwing from invoke.
     */
    override operator fun invoke(payload: Any) = Single.defer {
        editProfile(payload as CertificateProfileDto)
    }

    private fun editProfile(payload: CertificateProfileDto) =
        if (profileDao.isActive(payload.profileVersion, ProfileType.CERT)) Completable.fromAction {
            // The profile uuid is passed for both arguments here and in install. If the uuid is
            // null, the !! throws inside fromAction, and onErrorReturn turns that into a failed
            // result.
            certificatePort.setPassword(payload.profile.info.uuid!!, payload.profile.info.uuid!!)
        }
            .andThenCompletable { Completable.fromAction { certificatePort.install(payload.cert, payload.profile.info.uuid!!, payload.profile.info.uuid!!) } }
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
        else Single.just(TaskOptions(true, false, ProfileDoesNotExistException.message))
}
