/*
 * Turns any error left in the delete chain into a failure result.
 */
package pl.solberia.mimetec.domain.cmd.backup.del

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions as TaskResult

internal class DelErrorMapper(
    private val owner: BackupProfileDel
) : Function<Throwable, TaskResult> {

    override fun apply(it: Throwable): TaskResult {
        // The string template renders a null throwable message as the text null.
        return TaskResult(
            true,
            false,
            "Unable to remove Backup profile (${it.message})"
        )
    }
}
