/*
 * Handles update commands carrying ObteTecData. On each subscription, UpdateCheckSupplier decides
 * whether the installed version is current. UpdateResultMapper turns the outcome into TaskOptions,
 * and ErrorToResultMapper turns a failure into TaskOptions.
 */
package pl.solberia.mimetec.domain.cmd.obtetec

import app.management.ApplicationManager
import app.wifi3.LocalEventDao
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.obtetec.OnMdmUpdatedHandler
import pl.solberia.mimetec.domain.obtetec.UpdateFactoryHolder

class ObteTecCommand(
    val applicationsPort: ApplicationManager,
    val mdmPackageName: String,
    val onMdmUpdated: OnMdmUpdatedHandler,
    val handleUpdate: UpdateFactoryHolder,
    val commandRepo: LocalEventDao
) : CommandHandler<ObteTecData> {

    /**
     * Because of onErrorReturn, errors from the check, the update or the mapping become
     * TaskOptions(false, false, message).
     */
    override fun invoke(payload: ObteTecData): Single<TaskOptions> {
        return Single.defer(UpdateCheckSupplier(this, payload))
            .map(UpdateResultMapper)
            .onErrorReturn(ErrorToResultMapper())
    }

    override val group = Group.NONE

}
