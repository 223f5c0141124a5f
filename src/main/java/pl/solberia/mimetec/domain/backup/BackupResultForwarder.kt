/*
 * Maps a task result to the completable that sends it through the context's sender, the same step
 * that BackupDeleteMapper performs.
 */
package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskResult

internal class BackupResultForwarder(private val owner: BackupContext) : Function<TaskResult, CompletableSource> {
    override fun apply(result: TaskResult): CompletableSource = owner.sender.sendResult(result)
}
