package app.lanravel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.pelletia.GsonPelleTiaStatusData

/**
 * Sends an already formatted status; formatting happens in PelleTiaServiceImpl.toStatusData.
 */
internal class PelleTiaStatusSender(private val status: GsonPelleTiaStatusData) :
    Function<TasksApi, Completable> {
    override fun apply(api: TasksApi): Completable = api.sendPelleTiaStatus(status)
}
