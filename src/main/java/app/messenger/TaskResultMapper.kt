/*
 * Wraps a task's options into a MessengerResult tagged with the from value of the holder's task,
 * so the result keeps its origin.
 */
package app.messenger

import app.messenger.MessengerTaskRunner.TaskHolder
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.functions.Function

class TaskResultMapper(
    val holder: TaskHolder,
) : Function<TaskOptions, MessengerResult> {

    override fun apply(t: TaskOptions): MessengerResult {
        return MessengerResult(holder.messengerTask.from, t)
    }
}
