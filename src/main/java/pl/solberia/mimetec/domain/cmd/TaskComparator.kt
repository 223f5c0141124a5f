/*
 * Orders task holders by task id; through compareValues, a null id sorts first.
 */
package pl.solberia.mimetec.domain.cmd

import kotlin.comparisons.compareValues

class TaskComparator : Comparator<TaskQueue.TaskHolder> {
    override fun compare(o1: TaskQueue.TaskHolder, o2: TaskQueue.TaskHolder) = compareValues(o1.task.id, o2.task.id)
}
