/*
 * Turns a TasksApi into the call that uploads one "application.installed" INFO result. Its payload
 * is the status serialized by the factory's mapper.
 */
package app.installs

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.GsonResult
import pl.solberia.mimetec.data.http.api.TasksApi
import app.dto2.ApplicationStatusDto

class InstalledAppResultSender(val outer: AppInstallTaskFactory, val data: ApplicationStatusDto) : Function<TasksApi, CompletableSource> {
    override fun apply(api: TasksApi): CompletableSource {
        return api.sendResult(listOf(GsonResult(0, "application.installed", "INFO", outer.mapper.toJsonString(data), outer.calendarApi.name)))
    }
}
