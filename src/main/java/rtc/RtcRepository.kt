package rtc

import app.messenger.MessengerApi
import app.task.Task
import app.wifi3.ActionQueue
import com.google.gson.Gson
import domain.task.result.TaskResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import logout.RegistrationGateway
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.rtc.RtcRegistry
import rtc.dto.RtcResultDto

/**
 * The RTC session channel: a session command's task goes to the remote-support app over the
 * messenger, whose results stream back ("remote.motion" ones with their payload read by the
 * mapper); the device's own results go to the server through the result sender.
 */
class RtcRepository(
    private val aidlWrapper: MessengerApi,
    private val resultSender: ActionQueue,
    httpApi: RegistrationGateway,
    private val mapper: RtcPayloadMapper,
    adminApi: AdminApi,
    gson: Gson,
) : RtcRegistry {

    override fun observeState(task: Task): Observable<RtcResultDto> =
        aidlWrapper.fetchMessages(task.id, task.cmd, task.payload, null).map { result ->
            RtcResultDto(result, if (result.taskName == "remote.motion") mapper.map(result.payload) else null)
        }

    /** Queues the result; the next send pass delivers it. */
    override fun registerCompletable(result: TaskResult): Completable = resultSender.enqueueAll(result)

    /** Sends the result at once. */
    override fun registerSingle(result: TaskResult): Completable = resultSender.enqueueSingle(result)
}
