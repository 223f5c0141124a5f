/*
 * Turns one connection state into a call on TasksApi. As an Rx Function, it is applied to an API
 * instance. It formats the state's time with the source's formatter, copies the other fields into
 * the JSON body and returns the API's Completable.
 */
package pl.solberia.mimetec.data.communication.connection

import app.network.state.ConnectionStateDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi

class ConnectionStatusSender(
    private val state: ConnectionStateDto,
    private val repository: RemoteConnectionStatusSource
) : Function<TasksApi, Completable> {
    override fun apply(t: TasksApi): Completable {
        val timeIso = repository.calendarApi.formatDateTime(state.time)
        // Enums are sent by name. A null cell connection type stays null and does not fail.
        val gsonCommunicationStatusData = GsonConnectionStateData(
            timeIso = timeIso,
            connectionType = state.networkInterface.name,
            cellSignalStrength = state.cellSignalStrength,
            cellConnectionType = state.cellConnectionType?.name,
            ip = state.ip,
            ssid = state.ssid,
            mac = state.mac
        )
        return t.sendConnectionStatus(gsonCommunicationStatusData)
    }
}
