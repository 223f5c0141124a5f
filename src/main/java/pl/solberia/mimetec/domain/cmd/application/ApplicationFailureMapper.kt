/*
 * Maps any Throwable to a failed TaskOptions whose third argument is the throwable's message,
 * which may be null.
 */
package pl.solberia.mimetec.domain.cmd.application

import io.reactivex.rxjava3.functions.Function

import domain.task.result.TaskOptions

class ApplicationFailureMapper : Function<Throwable, TaskOptions>
{
    override fun apply(thwb: Throwable): TaskOptions
    {
        return TaskOptions(true, false, thwb.message)
    }
}
