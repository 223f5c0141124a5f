/*
 * Reports kiosk enable and disable states to the tasks API and mirrors them into KioskRepository.
 * Both methods resolve TasksApi from httpApi, and SendKioskStatusFunction then posts the formatted
 * status. They differ only in the local side effect attached afterwards.
 */
package app.kiosk.data

import app.devicecontrol.DateTimeFormatter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.KioskStatusData
import pl.solberia.mimetec.domain.kiosk.KioskStatusUpdater

class KioskTaskSyncImpl(
    val repo: KioskRepository,
    val httpApi: RegistrationGateway,
    val calendarApi: DateTimeFormatter
) : KioskStatusUpdater {

    override fun enable(data: KioskStatusData): Completable {
        // On enable, the status is stored through setStatusData only when sending fails with
        // anything other than HTTP 404; a successful send stores nothing.
        val api = httpApi.clearByType(TasksApi::class.java);        val sendStatus = SendKioskStatusFunction(this, data);        val completable: Completable = SingleFlatMapCompletable(api, sendStatus);        val result = completable.doOnError(HttpErrorHandler(this, data));        return result
    }

    override fun disable(data: KioskStatusData): Completable {
        // On disable, TaskRunnable kind 0 calls repo.setStatus only after the send completes, so a
        // failed send leaves the repository unchanged.
        val api = httpApi.clearByType(TasksApi::class.java);        val sendStatus = SendKioskStatusFunction(this, data);        val completable: Completable = SingleFlatMapCompletable(api, sendStatus);        val result = completable.doOnComplete(TaskRunnable(0, this, data));        return result
    }

}
