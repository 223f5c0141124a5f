/*
 * Sets the result's schedule to the holder's task, mutating and returning the same object.
 */
package pl.solberia.mimetec.domain.cmd

import domain.task.result.TaskOptions

class TaskAssigner(private val holder: CmdExecutor.CmdHolder) : io.reactivex.rxjava3.functions.Function<TaskOptions, TaskOptions> {
    override fun apply(t: TaskOptions) = t.apply { schedule = holder.task }
}
