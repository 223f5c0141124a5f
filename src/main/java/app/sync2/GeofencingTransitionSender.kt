/*
 * Sends one geofence zone change: clearByType yields the TasksApi client, and
 * SendTransitionFunction builds and sends the transition, completing when that send completes.
 */
package app.sync2

import app.geofence.GeofencingZoneChangedData
import app.geofence.ZoneChangeSender
import io.reactivex.rxjava3.core.Completable
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi

class GeofencingTransitionSender(
    val httpApi: RegistrationGateway,
    val mapper: GeofencingActionMapper
) : ZoneChangeSender {

    override fun sendZoneChange(payload: GeofencingZoneChangedData): Completable {
        return httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(SendTransitionFunction(this, payload))
    }
}
