/*
 * Function for flatMapCompletable that turns each TaskResult into the Completable returned by the
 * holder's sender.sendResult.
 */
package app.install3

import domain.task.result.TaskResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class SenderResultMapper(private val holder : AppInstallCommandHolder) : Function<TaskResult, Completable> {
    override fun apply(result: TaskResult): Completable {
        val completable = holder.sender.sendResult(result)
        return completable
    }
}
