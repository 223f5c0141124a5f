package app.sync3

import app.devicecontrol.DateTimeFormatter
import app.messenger.MessengerApi
import app.messenger.bridge.ResponseMapper
import domain.task.result.TaskResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import messenger.RemoteMessenger
import pl.solberia.messenger.data.ImmutableRequest
import pl.solberia.messenger.data.ImmutableResponse
import pl.solberia.messenger.data.ResponseStatus
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import rx.scheduler.SchedulerProvider
import security.serial.SerialInfo

/**
 * The messenger use case as its factories build it: the remote messenger protocol, the serial
 * source for request ids, the response mapper, the schedulers and the calendar.
 */
internal class MessengerGateway(
    val protocol: RemoteMessenger,
    val randomGenerator: SerialInfo,
    val mapper: ResponseMapper,
    val scheduler: SchedulerProvider,
    val calendarApi: DateTimeFormatter
) : MessengerApi {

    /** Sends cmd under a new request id, waiting up to profileId seconds (the callers' timeout); the first final answer decides. */
    override fun bindPackage(profileId: Long?, packageName: String, direction: String?): SingleFlatMapCompletable<*> =
        SingleFlatMapCompletable(
            fetchMessages(randomGenerator.version(), packageName, direction, profileId)
                .filter { it.status != Status.RECEIVED && it.status != Status.INFO }
                .firstOrError()
        ) { result ->
            if (result.status == Status.SUCCESS) Completable.complete()
            else Completable.error(IllegalStateException(result.payload ?: "${result.taskName}: ${result.status}"))
        }

    /** Sends a request (id, cmd, payload) and maps each answer to a result dated now; serviceId is the timeout in seconds. */
    override fun fetchMessages(profileId: Int, message: String, direction: String?, serviceId: Long?): Observable<TaskResult> =
        protocol.sendRequest(ImmutableRequest(profileId, message, direction), serviceId)
            .subscribeOn(scheduler.ioScheduler())
            .map { mapper.toLogEntry(calendarApi.now(), it) }

    /** Answers the request (address, direction) with status. */
    override fun updateStatus(address: Int, status: Status, direction: String): Completable =
        Completable.defer { protocol.handleResponse(ImmutableResponse(ImmutableRequest(address, direction, null), null, ResponseStatus.valueOf(status.name))) }
            .subscribeOn(scheduler.ioScheduler())
}
