/*
 * Builds the report that an app was installed. It obtains a TasksApi as a Single from the gateway,
 * then flat-maps it into the Completable produced by InstalledAppResultSender.
 */
package app.installs

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import logout.RegistrationGateway
import appinfo.AppInfoMapper
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.domain.fixes.ConfigSender
import app.devicecontrol.DateTimeFormatter
import app.dto2.ApplicationStatusDto

class AppInstallTaskFactory(val httpApi: RegistrationGateway, val mapper: AppInfoMapper, val calendarApi: DateTimeFormatter) : ConfigSender {
    override fun send(data: ApplicationStatusDto): SingleFlatMapCompletable<TasksApi> {
        val tasksApi: Single<TasksApi> = httpApi.clearByType(TasksApi::class.java)
        // Passing this lets the sender reach mapper and calendarApi, and the upload starts only
        // once the returned Completable is subscribed and the Single succeeds.
        return SingleFlatMapCompletable(tasksApi, InstalledAppResultSender(this, data))
    }
}
