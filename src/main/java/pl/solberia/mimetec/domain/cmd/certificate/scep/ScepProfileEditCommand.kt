/*
 * Entry point for SCEP profile edits. It exposes its repository, certificate manager and hook
 * executor as internal fields so that EditProfileSupplier can do the work.
 */
package pl.solberia.mimetec.domain.cmd.certificate.scep

import certificate.CertificateManager
import certificates.dto.ScepProfileDto
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.HookExecutor
import app.repository.ProfileRepository
import domain.task.result.TaskOptions as TaskResult

class ScepProfileEditCommand(
    internal val profileDao: ProfileRepository,
    internal val certificatePort: CertificateManager,
    internal val hookExecutor: HookExecutor,
) : CommandHandler<Any> {

    override val group: Group get() {
        return Group.SCEP_PROFILE
    }

    override fun invoke(payload: Any): Single<TaskResult> {
        val scepProfileDto = payload as ScepProfileDto
        // Deferring moves the active-profile check to subscription time. A wrong payload type
        // still throws here, when invoke is called.
        return Single.defer(EditProfileSupplier(this, scepProfileDto))
    }
}
