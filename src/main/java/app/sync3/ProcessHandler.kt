package app.sync3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi

/**
 * One fetch of the server's tasks (GET /api/task): the tasks are stored, then queued for execution.
 * The outcome is recorded as the last server contact; a failed fetch does not end the stream.
 */
class ProcessHandler(private val processor: TaskSyncManager) : Function<Any, Completable> {
    override fun apply(signal: Any): Completable =
        processor.httpApi.clearByType(TasksApi::class.java)
            .flatMap(ReceiveRequestFunction())
            .map(RequestToTaskMapper(processor))
            .doOnSuccess(SuccessConsumer(processor))
            .doOnError(FailureConsumer(processor))
            .flatMapCompletable { tasks ->
                val array = tasks.toTypedArray()
                // All tasks are stored in one transaction before they are queued.
                Completable.fromAction { processor.repo.commandRepo.saveRecords(*array) }
                    .andThen(Completable.fromAction { processor.taskExecutor.enqueue(*array) })
            }
            .onErrorComplete()
}
