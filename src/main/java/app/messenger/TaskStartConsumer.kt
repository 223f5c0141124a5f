/*
 * Logs a task start through the runner's command callbacks when the task pipeline is subscribed.
 * The Disposable is ignored.
 */
package app.messenger

import app.messenger.MessengerTaskRunner.TaskHolder
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class TaskStartConsumer(
    private val runner: MessengerTaskRunner,
    private val holder: TaskHolder,
): Consumer<Disposable> {
    override fun accept(t: Disposable) {
        runner.cmdLogger.onTaskStart(holder.messengerTask.task)
    }
}
