/*
 * Settles a task holder's emitter from a result. A silent result completes it, and any other
 * result errors it with the label as message. A null or disposed emitter is skipped.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.functions.Consumer
import domain.task.result.TaskOptions

class CompletionConsumer(val cmd: TaskQueue.TaskHolder) : Consumer<TaskOptions> {
    override fun accept(it: TaskOptions) {
        if (cmd.emitter?.isDisposed == true) {
            return
        }
        if (it.silent) {
            cmd.emitter?.onComplete()
        } else {
            cmd.emitter?.onError(Throwable(it.label))
        }
    }
}
