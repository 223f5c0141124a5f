/*
 * Returns a new list of task holders ordered by ascending task id; the input list is left
 * unchanged.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.functions.Function

object SortTasksFunction : Function<List<TaskQueue.TaskHolder>, List<TaskQueue.TaskHolder>> {
    override fun apply(it: List<TaskQueue.TaskHolder>): List<TaskQueue.TaskHolder> {
        return it.sortedWith(TaskComparator())

    }
}
