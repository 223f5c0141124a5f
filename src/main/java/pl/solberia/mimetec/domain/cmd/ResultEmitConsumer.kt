/*
 * Succeeds the command holder's emitter with the result, unless the emitter is null or already
 * disposed.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.functions.Consumer
import domain.task.result.TaskOptions

class ResultEmitConsumer(val cmdExecutor: CmdExecutor, val cmd: CmdExecutor.CmdHolder) : Consumer<TaskOptions> {
    override fun accept(result: TaskOptions) {
        cmd.emitter?.takeUnless { it.isDisposed }?.also { it.onSuccess(result) }
    }
}
