/*
 * Posts one kiosk status to the tasks API. It formats the status time with the owner's
 * DateTimeFormatter before wrapping it with the enabled flag.
 */
package app.kiosk.data

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.kiosk.GsonKioskStatusData
import pl.solberia.mimetec.domain.kiosk.KioskStatusData

class SendKioskStatusFunction(
    private val owner: KioskTaskSyncImpl,
    private val status: KioskStatusData
) : Function<Any, CompletableSource> {

    override fun apply(input: Any): CompletableSource {
        // The input must be the TasksApi emitted upstream; the returned Completable is the API's
        // own request result.
        val api = input as TasksApi;        return api.sendKioskStatus(GsonKioskStatusData(owner.calendarApi.formatDateTime(status.time), status.enabled))
    }

}
