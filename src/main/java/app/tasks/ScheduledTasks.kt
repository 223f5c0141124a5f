/*
 * Bundles the event DAO and the task queue that TaskRunnable kind 0 reads.
 */
package app.tasks

import app.wifi3.LocalEventDao
import pl.solberia.mimetec.domain.cmd.TaskQueue

class ScheduledTasks(
    val repo: LocalEventDao,
    val taskExecutor: TaskQueue
)
