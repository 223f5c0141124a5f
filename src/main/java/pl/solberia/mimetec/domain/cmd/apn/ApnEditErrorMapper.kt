/*
 * Turns any error from the APN edit chain into a failed TaskOptions that carries the error's
 * message.
 */
package pl.solberia.mimetec.domain.cmd.apn

import io.reactivex.rxjava3.functions.Function

import domain.task.result.TaskOptions

class ApnEditErrorMapper : Function<Throwable, TaskOptions>
{
    override fun apply(thwb: Throwable): TaskOptions =
        TaskOptions(true, false, thwb.message)
}
