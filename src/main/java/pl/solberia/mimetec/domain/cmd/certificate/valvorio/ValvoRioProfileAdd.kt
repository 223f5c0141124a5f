/*
 * Handles the certificate mapping add command. It runs the Completable that ProfileTaskSupplier
 * builds from the payload and the certificate manager. Completion maps to a successful TaskOptions
 * and any error to a failed one that carries the formatted errors. The SUCCESS and FAILED hooks
 * save the payload's profile info with true or false. Unlike the edit handlers, it makes no
 * isActive check first.
 */
package pl.solberia.mimetec.domain.cmd.certificate.valvorio

import app.profile2.ProfileTaskSupplier
import certificate.CertificateManager
import app.error.formatErrors
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import certificate.mapping.ValvoRioAddDto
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

internal class ValvoRioProfileAdd(private val profileDao: ProfileRepository,
                                            private val certificatePort: CertificateManager,
                                            private val hookExecutor: HookExecutor
) : CommandHandler<Any> {

    override val group = Group.CERTIFICATE_MAPPING

    /**
     * The cast runs when invoke is called, so a wrong payload type throws from invoke itself.
     * Completable.defer calls the supplier only on subscription, so an exception it throws fails
     * the chain instead.
     */
    override operator fun invoke(payload: Any) =
        Completable.defer(ProfileTaskSupplier(1, payload as ValvoRioAddDto, certificatePort)).andThenSingle {
            Single.just(TaskOptions(true, true, null))
        }
            .onErrorReturn { TaskOptions(true, false, it.formatErrors()) }
            .withHooks(
                hookExecutor,
                create(Hook.SUCCESS).apply {
                    // The earlier as cast smart-casts payload to ValvoRioAddDto, which makes
                    // profileData reachable inside these hook lambdas.
                    setExecution { profileDao.saveProfile(true, payload.profileData.info, ProfileSource.TASK) }
                },
                create(Hook.FAILED).apply {
                    setExecution { profileDao.saveProfile(false, payload.profileData.info, ProfileSource.TASK) }
                }
            )
}
