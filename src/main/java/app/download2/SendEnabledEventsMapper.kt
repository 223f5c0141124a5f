/*
 * Maps TasksApi to a call that sends a batch of application-enabled events. Each DTO goes through
 * toGsonEventData, and list order is kept; an empty list yields an empty batch.
 */
package app.download2

import app.dto2.ApplicationEnableEventDto
import app.event.toGsonEventData
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.data.application.model.event.GsonApplicationsEventsData
import pl.solberia.mimetec.data.http.api.TasksApi

class SendEnabledEventsMapper(
    val events: List<ApplicationEnableEventDto>,
) : Function<TasksApi, Completable> {
    override fun apply(api: TasksApi): Completable {
        return api.sendApplicationsEnabled(
            GsonApplicationsEventsData(
                events.mapTo(ArrayList()) { it.toGsonEventData() }
            )
        )
    }
}
