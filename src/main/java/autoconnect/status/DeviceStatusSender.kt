/*
 * Sends device status by getting a TasksApi from the registration gateway and handing it to
 * DeviceStatusSendFunction.
 */
package autoconnect.status

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.data.http.api.TasksApi
import devicestatus.DeviceStatus
import logout.RegistrationGateway

class DeviceStatusSender(
        private val mapper: DeviceStatusMapper,
        private val httpApi: RegistrationGateway
): devicestatus.DeviceStatusSender {

    override fun sendStatus(status: DeviceStatus): Completable {
        // The upload starts only after clearByType emits the API, and an error there ends the
        // Completable without sending.
        return httpApi.clearByType(TasksApi::class.java).flatMapCompletable(DeviceStatusSendFunction(mapper, status))
    }

}
