/*
 * Writes the given status to the MTP status DAO as the mock-location status, the local step of
 * SetStatusFunction's update.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

class StatusUpdateRunnable(
        val owner: CheckMtpMockLocation,
        val status: Status
) : Action {
    override fun run() {
        owner.databasePort.mtpStatusDao().setMockLocationStatus(status)
    }
}
