package pl.solberia.mimetec.domain.cmd.application

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler

/**
 * Puts an application the server sends into the store as not installed yet and applies its
 * uninstall policy (RequirementInstallSupplier kind 0). A failure becomes a failed result with its
 * message.
 */
class InstallApplicationCommand(private val applicationManager: ApplicationManager) : CommandHandler<RequirementDto> {

    override val group = Group.APPLICATIONS

    override operator fun invoke(payload: RequirementDto): Single<TaskOptions> =
        Completable.defer(RequirementInstallSupplier(0, applicationManager, payload))
            .andThen(Single.just(TaskOptions(true, true, null)))
            .onErrorReturn { TaskOptions(true, false, it.message) }
}
