/*
 * Once a result arrives, delivers the stored error to the command holder's emitter and ignores the
 * result. A null or disposed emitter is skipped.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.functions.Consumer
import domain.task.result.TaskOptions

class ErrorEmitConsumer(val error: Throwable, val cmd: CmdExecutor.CmdHolder, val cmdExecutor: CmdExecutor) :
    Consumer<TaskOptions> {
    override fun accept(it: TaskOptions) {
        cmd.emitter?.takeUnless { it.isDisposed }?.also { it.onError(error) }
    }
}
