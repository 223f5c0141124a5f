package app.fcm

import app.dispatch.ActionRunnable
import app.task.Task
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

internal class CloudMessageCompletableMapper<T, R : Any>(private val handler: CloudMessagingHandler) :
    Function<Task, R> {
    /**
     * Turns each task into a CompletableFromAction wrapping an ActionRunnable bound to this handler.
     */
    override fun apply(command: Task): R? {
        return CompletableFromAction(ActionRunnable(1, handler, command)) as R?
    }
}
