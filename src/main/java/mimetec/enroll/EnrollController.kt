/*
 * Bundles the DAO, mapper, schedulers and task queue that the enroll task classes reach through
 * their owner.
 */
package mimetec.enroll

import app.wifi3.LocalEventDao
import device.enroll.EnrollDataMapper
import pl.solberia.mimetec.domain.cmd.TaskQueue
import rx.scheduler.SchedulerProvider

class EnrollController(
    val commandRepo: LocalEventDao,
    val mapper: EnrollDataMapper,
    val scheduler: SchedulerProvider,
    val taskExecutor: TaskQueue,
)
