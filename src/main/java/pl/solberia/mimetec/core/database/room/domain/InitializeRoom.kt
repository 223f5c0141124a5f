/*
 * Carries what initialization needs; databaseLogger is fetched from getSyncSettings only on first
 * access, for example from InitErrorConsumer.
 */
package pl.solberia.mimetec.core.database.room.domain

import app.events.ActionRelayHolder
import app.task.component.TaskDependencies
import rx.scheduler.SchedulerProvider

class InitializeRoom constructor(
    val solberiaRoom: RoomDatabaseManager,
    val scheduler: SchedulerProvider,
    val databasePort: TaskDependencies,
    val eventBus: ActionRelayHolder
) {
    val databaseLogger by lazy { databasePort.getSyncSettings() }
}
