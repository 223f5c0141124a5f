/*
 * Maps TasksApi to a call that sends a batch of application-installed events. Install events carry
 * more fields than the other kinds, so each DTO is copied field by field into its own Gson install
 * type rather than a shared converter. List order is kept, and an empty list yields an empty
 * batch.
 */
package app.download2

import app.dto2.ApplicationInstallEventDto
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.data.application.model.event.GsonApplicationInstallEventData
import pl.solberia.mimetec.data.application.model.event.GsonApplicationsInstallEventsData
import pl.solberia.mimetec.data.http.api.TasksApi

class SendInstalledEventsMapper(
    val events: List<ApplicationInstallEventDto>
) : Function<TasksApi, Completable> {
    override fun apply(api: TasksApi): Completable {
        return api.sendApplicationsInstalled(
            GsonApplicationsInstallEventsData(
                events.mapTo(ArrayList()) {
                    // The arguments are positional, so their order must match the constructor's:
                    // the DTO's date goes last here, although it comes earlier in the DTO.
                    GsonApplicationInstallEventData(
                        it.packageName,
                        it.name,
                        it.version,
                        it.installedByUser,
                        it.versionCode,
                        it.date
                    )
                }
            )
        )
    }
}
