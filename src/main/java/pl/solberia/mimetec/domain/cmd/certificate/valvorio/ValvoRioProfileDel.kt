package pl.solberia.mimetec.domain.cmd.certificate.valvorio

import certificate.CertificateManager
import app.error.formatErrors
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

internal class ValvoRioProfileDel(private val profileDao: ProfileRepository,
                                            private val certificatePort: CertificateManager,
                                            private val hookExecutor: HookExecutor
) : CommandHandler {

    override fun group() = Group.CERTIFICATE_MAPPING

    /**
     * The cast runs eagerly at invoke, so a payload that is not a ProfileInfoDto throws before any
     * Single exists.
     */
    override operator fun invoke(payload: Any) =
        certificatePort.deleteProfile(payload as ProfileInfoDto).andThenSingle { Single.just(TaskOptions(true, true, null)) }
            .onErrorReturn { TaskOptions(true, false, it.formatErrors()) }
            .withHooks(hookExecutor, create(Hook.SUCCESS).apply { setExecution { profileDao.addProfile(payload) } })
}
