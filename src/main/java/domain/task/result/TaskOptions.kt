/*
 * Holds a task's flags and optional label, with a schedule that can be assigned later.
 */
package domain.task.result

import app.task.Task

class TaskOptions(val active: Boolean, val silent: Boolean, val label: String? = null) {
    var schedule: Task? = null
}
