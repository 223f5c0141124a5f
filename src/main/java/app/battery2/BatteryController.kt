/*
 * Bundles the task component, enrollment dependencies and scheduler that the battery reporting
 * classes share.
 */
package app.battery2

import app.enroll.EnrollDeps
import app.task.component.TaskComponent
import rx.scheduler.SchedulerProvider

class BatteryController(
    val output: TaskComponent,
    val sendBatteryStatus: EnrollDeps,
    val scheduler: SchedulerProvider
)
