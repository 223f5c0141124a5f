/*
 * When the task's stream is subscribed, logs the holder's task as started through the queue's
 * logger.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class TaskStartConsumer2(val executor: TaskQueue, val command: TaskQueue.TaskHolder) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        executor.cmdLogger.onTaskStart(command.task)
    }
}
