/*
 * An Rx function that, given the TasksApi, sums the held results into counts per task name and
 * returns the Completable that sends that status.
 */
package app.quarantine2

import domain.task.result.TaskResult
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.communication.quarantine.GsonQuarantineStatus
import pl.solberia.mimetec.data.communication.quarantine.GsonQuarantineTask
import pl.solberia.mimetec.data.http.api.TasksApi

class QuarantineStatusMapper<in T : Any, out R : Any>(
    val repository: QuarantineRepository,
    val results: ArrayList<TaskResult>
) :
    Function<TasksApi, CompletableSource> {
    override fun apply(api: TasksApi): CompletableSource {
        // Number of results per key
        val counts = results.groupingBy(TaskResult::taskName).eachCount()
        // eachCount keeps the order in which names first appear, so taskNames A, A, B become [(A,
        // 2), (B, 1)]; an empty results list still sends a status with an empty list.
        val status = GsonQuarantineStatus(
            counts.map { (name, count) ->
                GsonQuarantineTask(name, count)
            }.toList()
        )
        return api.sendQuarantineStatus(status)
    }
}
