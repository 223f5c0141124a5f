/*
 * Maps an error to TaskOptions(true, false, message). The kind is stored, but both branches return
 * the same result, so kind 0 and any other value behave alike.
 */
package pl.solberia.mimetec.domain.cmd.application

import io.reactivex.rxjava3.functions.Function

import domain.task.result.TaskOptions

class ApplicationErrorMapper(private val kind: Int) : Function<Throwable, TaskOptions>
{
    override fun apply(th: Throwable): TaskOptions
    {
        when (this.kind)
        {
            0 ->
            {
                return TaskOptions(true, false, th.message)
            }
            else ->
            {
                return TaskOptions(true, false, th.message)
            }
        }
    }
}
