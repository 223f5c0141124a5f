/*
 * Handles a restart task on a device-owner device as one Completable chain that runs at
 * subscription. It first checks the platform version through versionApi, then saves the task via
 * commandRepo, then queues a SUCCESS TaskResult carrying calendarApi.name on resultSender, and
 * finally reboots through dpm with admin. Each step starts only after the previous one completes,
 * so a failed check or save skips both the result and the reboot.
 */
package pl.solberia.mimetec.device.restart

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import app.services.NamedItem as CalendarApi
import app.services.VersionApi
import app.services.NamedItem
import app.wifi3.ActionQueue
import app.wifi3.LocalEventDao
import app.profile.port.ProfileActionPort as EventHandlingPort
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import domain.task.result.TaskResult
import domain.rx.andThenCompletable
import app.task.Task

class HandleRestartDeviceOwner(
    val resultSender: ActionQueue,
    val commandRepo: LocalEventDao,
    val dpm: DevicePolicyManager,
    val admin: ComponentName,
    val versionApi: VersionApi,
    calendarApi: NamedItem
) : EventHandlingPort {

    val calendarApi: CalendarApi = calendarApi

    override fun handle(task: Task): Completable {
        return Completable.defer(RequireAndroid7Supplier(this))
            .andThen(Completable.fromAction(TaskRunnable(0, this, task)))
            .andThenCompletable {
                resultSender.enqueueAll(
                    TaskResult(
                        task.id, task.cmd, null,
                        Status.SUCCESS,
                        calendarApi.name
                    )
                )
            }
            .andThen(Completable.fromAction(RebootRunnable(0, this)))
    }


}
