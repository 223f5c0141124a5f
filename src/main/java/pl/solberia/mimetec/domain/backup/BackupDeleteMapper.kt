/*
 * Maps the task result of a delete command to the completable that sends that result back through
 * the owner's sender.
 */
package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskResult

internal class BackupDeleteMapper(private val owner: BackupDeleteScheduler) : Function<TaskResult, CompletableSource> {
    override fun apply(result: TaskResult): CompletableSource = owner.sender.sendResult(result)
}
