/*
 * Sends SIM slot statuses by getting a TasksApi from the gateway's clearByType and handing it to
 * SendLorbeRenStatuses, whose Completable becomes the result.
 */
package app.http.sim

import app.sim.SimSlotDto
import app.lorberen.SimStatusSender
import io.reactivex.rxjava3.core.Completable
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi

class LorbeRenRemote(private val httpApi: RegistrationGateway) : SimStatusSender {

    override fun sendStatuses(statuses: List<SimSlotDto>): Completable {
        return httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(SendLorbeRenStatuses(statuses))
    }
}
