/*
 * Maps a TasksApi to the Completable that sends all captured uninstall events together in one
 * GsonApplicationsEventsData payload.
 */
package app.download2

import app.dto2.ApplicationUninstallEventDto
import app.event.toGsonEventData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.application.model.event.GsonApplicationsEventsData
import pl.solberia.mimetec.data.http.api.TasksApi

class SendUninstalledEventsFunction<T, R> constructor(val events: List<ApplicationUninstallEventDto>) :
    Function<TasksApi, Completable> {
    override fun apply(api: TasksApi): Completable {
        return api.sendApplicationsUninstalled(
            GsonApplicationsEventsData(
                events.mapTo(ArrayList()) { event ->
                    event.toGsonEventData()
                }
            )
        )
    }

}
