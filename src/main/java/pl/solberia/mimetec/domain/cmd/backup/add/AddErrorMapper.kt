/*
 * Maps any error from the add chain into a failure result, so onErrorReturn emits a value rather
 * than an error.
 */
package pl.solberia.mimetec.domain.cmd.backup.add

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions as TaskResult

internal class AddErrorMapper(
    private val addProfile: BackupProfileAdd
) : Function<Throwable, TaskResult> {

    override fun apply(it: Throwable): TaskResult {
        // The throwable's message is embedded through a string template, so a null message appears
        // as the literal text null.
        return TaskResult(
            true,
            false,
            "Unable to add Backup profile (${it.message})",
        )
    }
}
