package app.fcm

import app.dispatch.ActionRunnable
import app.task.Task
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2

internal class CloudMessageCompletableMapper<T, R : Any>(private val handler: CloudMessagingHandler) :
    o_2<Task, R> {
    /**
     * Turns each task into an f_2 wrapping an ActionRunnable bound to this handler.
     */
    override fun apply(command: Task): R? {
        return f_2(ActionRunnable(1, handler, command)) as R?
    }
}
