/*
 * Sends SIM slot data by getting a TasksApi from the gateway and letting SendSimSlotsFunction map
 * the slots and call sendSimSlotsInfo.
 */
package app.session

import app.http.sim.SimSlotsMapper
import app.lorberen.SimSlotsData
import app.lorberen.SimSlotsSendApi
import io.reactivex.rxjava3.core.Completable
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi

class SimSlotsSender(
    val httpApi: RegistrationGateway,
    val mapper: SimSlotsMapper,
) : SimSlotsSendApi {

    override fun sendSlots(simSlotsData: SimSlotsData): Completable {
        // Completes when the send completes, and errors from the gateway or the send propagate.
        return httpApi.clearByType(TasksApi::class.java).flatMapCompletable(SendSimSlotsFunction(this, simSlotsData))
    }
}
