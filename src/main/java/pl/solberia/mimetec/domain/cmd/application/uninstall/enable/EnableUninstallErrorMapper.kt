/*
 * Maps any error from AfwEnableUninstall into a failed TaskOptions whose data is the error's
 * message, which may be null.
 */
package pl.solberia.mimetec.domain.cmd.application.uninstall.enable

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

internal class EnableUninstallErrorMapper : Function<Throwable, TaskOptions> {
    override fun apply(error: Throwable): TaskOptions = TaskOptions(true, false, error.message)
}
