/*
 * Action that stores the given status as the BlueBorne status through the MTP status DAO when run.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

class StatusSendAction(
    private val owner: SecurityStatusUpdater,
    private val status: Status,
) : Action {
    override fun run() {
        owner.databasePort.mtpStatusDao().setBlueBorneStatus(status)
    }
}
