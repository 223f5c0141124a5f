/*
 * Pushes batches of tasks onto a relay for whatever subscribes to it. enqueue sends tasks with no
 * emitter. enqueueCompletable lets a caller wait on an emitter. The relay keeps nothing, so
 * batches sent while there is no subscriber are lost.
 */
package pl.solberia.mimetec.domain.cmd

import app.command3.CommandCallbacks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate
import app.task.Task

class TaskQueue(
        val cmdExecutor: CmdExecutor,
        val cmdLogger: CommandCallbacks
) {
    val relay = PublishRelay.create<List<TaskHolder>>()

    data class TaskHolder(
        val task: Task,
        val emitter: io.reactivex.rxjava3.core.CompletableEmitter?
    )

    fun enqueue(vararg tasks: Task) {
        // All tasks go out as one list in a single accept; calling it with no tasks emits an empty
        // list.
        relay.accept(tasks.map { TaskHolder(task = it, emitter = null) })
    }

    /**
     * Each subscription enqueues the task again, paired with that subscriber's emitter.
     */
    fun enqueueCompletable(task: Task): CompletableCreate {
        return CompletableCreate { emitter -> relay.accept(listOf(TaskHolder(task, emitter))) }
    }
}
