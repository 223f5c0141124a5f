/*
 * Sends a connection state to the server. resume takes a TasksApi Single from the gateway and
 * flat-maps it through ConnectionStatusSender, passing itself in for its date formatter. The
 * result is wrapped so that a 404 completes normally while other errors still propagate. Nothing
 * runs until the returned Completable is subscribed.
 */
package pl.solberia.mimetec.data.communication.connection

import app.devicecontrol.DateTimeFormatter
import app.network.state.ConnectionStateDto
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.domain.communication.connection.ConnectionResumeHandler

class RemoteConnectionStatusSource(
    val calendarApi: DateTimeFormatter,
    val httpApi: RegistrationGateway
) : ConnectionResumeHandler {
    override fun resume(data: ConnectionStateDto): CompletableResumeNext {
        val single = httpApi.clearByType(TasksApi::class.java)
        val completable = SingleFlatMapCompletable(single, ConnectionStatusSender(data, this))
        return CompletableResumeNext(completable, NotFoundErrorMapper)
    }
}
