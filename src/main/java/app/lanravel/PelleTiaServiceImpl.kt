package app.lanravel

import app.devicecontrol.DateTimeFormatter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.pelletia.GsonPelleTiaStatusData
import pl.solberia.mimetec.domain.pelletia.PelleTiaStatusApi
import pl.solberia.mimetec.domain.pelletia.PelleTiaStatusData

/** Sends lost mode statuses to the server; a 404 answer counts as sent. */
public class PelleTiaServiceImpl internal constructor(
    internal val repository: PelleTiaRepository,
    private val httpApi: RegistrationGateway,
    private val calendarApi: DateTimeFormatter,
) : PelleTiaStatusApi {

    /** Sends one status; if that fails, the status is saved locally. */
    override fun sendStatus(data: PelleTiaStatusData): Completable {
        // Converted eagerly, so a formatting error throws from sendStatus rather than erroring the
        // Completable.
        val statusData = toStatusData(data)
        // The 404 handler comes before doOnError, so a 404 skips the local save; other failures
        // are saved and still emitted.
        return httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(PelleTiaStatusSender(statusData))
            .onErrorResumeNext(Ignore404ErrorHandler)
            .doOnError(PelleTiaSaveOnErrorConsumer(this, data))
    }

    /** Sends the statuses one after another. */
    override fun sendStatusList(data: List<PelleTiaStatusData>): Completable =
        Observable.fromIterable(data).concatMapCompletable { status ->
            val statusData = toStatusData(status)
            // concatMapCompletable waits for each status before sending the next; the first error
            // other than 404 stops the remaining ones.
            httpApi.clearByType(TasksApi::class.java)
                .flatMapCompletable(PelleTiaStatusSender(statusData))
                .onErrorResumeNext(Ignore404ErrorHandler)
                .doOnComplete(PelleTiaDeferredAction(0, this, status))
        }

    fun toStatusData(data: PelleTiaStatusData): GsonPelleTiaStatusData =
        GsonPelleTiaStatusData(
            calendarApi.formatDateTime(data.time),
            data.types.map { type -> type.name },
        )
}
