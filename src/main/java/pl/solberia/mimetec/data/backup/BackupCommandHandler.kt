package pl.solberia.mimetec.data.backup

import app.devicecontrol.DateTimeFormatter
import app.management.ApplicationManager
import app.messenger.bridge.ResponseMapper
import contacts2.GsonHolder
import domain.task.result.TaskResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import kotlin.random.Random
import messenger.RemoteMessenger
import pl.solberia.messenger.data.ImmutableRequest
import pl.solberia.messenger.data.ImmutableResponse
import pl.solberia.messenger.data.ResponseStatus
import pl.solberia.messenger.os.RequestResultStream
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import pl.solberia.mimetec.data.communication.GsonIsProcessingTaskData
import pl.solberia.mimetec.data.communication.GsonIsProcessingTaskResultData
import pl.solberia.mimetec.domain.backup.BackupProfileData
import pl.solberia.mimetec.domain.cmd.backup.BackupCommandSender

/** The response mappers' name for the current date of a result. */
internal val DateTimeFormatter.label: String get() = name

/**
 * Talks to the backup app over its messenger (aidlProtocol): commands go out as requests (the
 * task's id, or a random one as the messenger's other senders draw, when no task stands behind
 * them), and the app's first final response (neither RECEIVED nor INFO) becomes the command's
 * result.
 */
internal class BackupCommandHandler(
    val aidlProtocol: RemoteMessenger,
    val messengerMapper: ResponseMapper,
    val backupMapper: BackupMapper,
    val isProcessingTaskMapper: GsonHolder,
    val applicationsPort: ApplicationManager,
    val calendarApi: DateTimeFormatter,
) : BackupCommandSender {

    /** Every caller passes the seconds to wait for the response first. */
    override fun sendCommand(timeout: Long?, cmd: String, payload: String?): Single<TaskResult> =
        finalResult(aidlProtocol.sendRequest(ImmutableRequest(Random.nextInt(), cmd, payload), timeout), TaskResponseMapper(this))

    override fun sendCommandWithTimeout(taskId: Int, cmd: String, payload: String?, timeout: Long?): Single<TaskResult> =
        finalResult(aidlProtocol.sendRequest(ImmutableRequest(taskId, cmd, payload), timeout), TaskResponseMapper(this))

    /** Completes on the app's SUCCESS; a failed or canceled result ends in an error carrying its payload as the message. */
    override fun sendResult(result: TaskResult): Completable =
        if (result.status == Status.SUCCESS) Completable.complete() else Completable.error(Throwable(result.payload))

    override fun sendRequest(data: BackupProfileData, timeout: Long?): Single<TaskResult> =
        finalResult(aidlProtocol.sendRequest(ImmutableRequest(Random.nextInt(), "profile.backup.add", backupMapper.gson.toJson(data)), timeout),
            ProfileResponseMapper(this))

    /** Waits, without sending again, for the backup app's response to the task's request. */
    override fun queryStatus(taskId: Int): Single<TaskResult> =
        finalResult(RequestResultStream.events.filter { it.from == aidlProtocol.packageName && it.response.request.id == taskId }.map { it.response },
            ComponentResponseMapper(this))

    /** Asks the backup app whether it is still processing the task's backup.force. */
    override fun queryStatusWithTimeout(taskId: Int, timeoutSeconds: Long?): Single<Boolean> {
        val gson = isProcessingTaskMapper.gson
        val request = ImmutableRequest(Random.nextInt(), "is.processing.task", gson.toJson(GsonIsProcessingTaskData(taskId)))
        return aidlProtocol.sendRequest(request, timeoutSeconds)
            .filter { it.status == ResponseStatus.SUCCESS && it.payload != null }
            .map { gson.fromJson(it.payload, GsonIsProcessingTaskResultData::class.java).processing }
            .firstOrError()
    }

    private fun finalResult(responses: Observable<ImmutableResponse>, mapper: Function<ImmutableResponse, Any>): Single<TaskResult> =
        responses.map(mapper).cast(TaskResult::class.java)
            .filter { it.status != Status.RECEIVED && it.status != Status.INFO }
            .firstOrError()
}
