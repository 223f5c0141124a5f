package app.geofence

import domain.task.result.TaskOptions
import java.util.concurrent.Callable

/**
 * The result of a reported zone change: like the geofencing reactions, an inactive, silent
 * result with no label.
 */
class ZoneChangeObserver : Callable<TaskOptions> {
    override fun call(): TaskOptions = TaskOptions(false, true, null)
}
