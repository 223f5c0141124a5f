/*
 * Handles the certificate mapping edit command. The ProfileTaskSupplier Completable runs only if
 * the profile id is active for CERTIFICATE_MAPPING. Completion maps to a successful TaskOptions,
 * and ErrorResultMapper turns any error into a failed one. The SUCCESS and FAILED hooks save the
 * profile info with true or false. The inactive branch returns the ProfileDoesNotExistException
 * message and attaches no hooks.
 */
package pl.solberia.mimetec.domain.cmd.certificate.valvorio

import app.profile2.ProfileTaskSupplier
import certificate.CertificateManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import certificate.mapping.ValvoRioAddDto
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
import domain.rx.andThenSingle

internal class ValvoRioProfileEdit(private val profileDao: ProfileRepository,
                                             private val certificatePort: CertificateManager,
                                             private val hookExecutor: HookExecutor
) : CommandHandler<Any> {

    override val group = Group.CERTIFICATE_MAPPING

    /**
     * Single.defer delays the cast and the repository lookup until subscription, so either failure
     * arrives as an error signal.
     */
    override operator fun invoke(payload: Any) = Single.defer {
        editProfile(payload as ValvoRioAddDto)
    }

    /**
     * editProfile is public, so calling it directly skips the defer. isActive then runs at call
     * time, and the active-or-missing branch is fixed before anyone subscribes.
     */
    fun editProfile(payload: ValvoRioAddDto) =
        if (profileDao.isActive(payload.profileId, ProfileType.CERTIFICATE_MAPPING)) Completable.defer(ProfileTaskSupplier(1, payload, certificatePort))
            .andThenSingle { Single.just(TaskOptions(true, true, null)) }
            .onErrorReturn(ErrorResultMapper())
            .withHooks(
                hookExecutor,
                create(Hook.SUCCESS).apply {
                    setExecution { profileDao.saveProfile(true, payload.profileData.info, ProfileSource.TASK) }
                },
                create(Hook.FAILED).apply {
                    setExecution { profileDao.saveProfile(false, payload.profileData.info, ProfileSource.TASK) }
                }
            )
        else Single.just(TaskOptions(true, false, ProfileDoesNotExistException.message))
}
