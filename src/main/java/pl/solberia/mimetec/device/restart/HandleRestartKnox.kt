/*
 * Handles a restart task on a Knox device as a sequential Completable. It saves the task through
 * commandRepo, queues a SUCCESS TaskResult named with calendarApi.name on resultSender, then runs
 * MultiStepRunnable with kind 1 on this handler.
 */
package pl.solberia.mimetec.device.restart

import app.services.NamedItem as CalendarApi
import app.services.NamedItem
import app.wifi3.ActionQueue
import app.wifi3.LocalEventDao
import app.profile.port.ProfileActionPort as EventHandlingPort
import io.reactivex.rxjava3.core.Completable
import app.knox.KnoxFacade
import pl.solberia.mimetec.core.database.domain.migration.MultiStepRunnable
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import domain.task.result.TaskResult
import domain.rx.andThenCompletable
import app.task.Task

class HandleRestartKnox(
    val resultSender: ActionQueue,
    val commandRepo: LocalEventDao,
    val knoxApi: KnoxFacade,
    calendarApi: NamedItem
) : EventHandlingPort {

    val calendarApi: CalendarApi = calendarApi

    override fun handle(task: Task): Completable {
        // Saving runs on subscription; if it throws, the chain errors and neither the result nor
        // the final action runs.
        return Completable.fromAction {
            commandRepo.saveRecord(task)
        }
            .andThenCompletable {
                resultSender.enqueueAll(
                    TaskResult(
                        task.id, task.cmd, null,
                        Status.SUCCESS,
                        calendarApi.name
                    )
                )
            }
            .andThen(Completable.fromAction(MultiStepRunnable(1, this)))
    }
}
