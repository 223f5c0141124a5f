package app.messenger

import app.messenger.MessengerTaskRunner.TaskHolder
import io.reactivex.rxjava3.functions.Consumer

class TaskResultConsumer(
    val holder: TaskHolder
): Consumer<MessengerResult> {
    override fun accept(t: MessengerResult) {

        // Report back only while someone is still waiting on the task
        val emitter = holder.emitter?.takeIf {
            !it.isDisposed
        } ?: return

        // A silent result counts as success; anything else fails the waiting caller, using the
        // label as message.
        if (t.result.silent) {
            emitter.onComplete()
        } else {
            emitter.onError(Throwable(t.result.label))
        }


    }
}
