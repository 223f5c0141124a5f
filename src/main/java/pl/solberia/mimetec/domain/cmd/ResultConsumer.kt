/*
 * Passes every command result to the executor's logger as its payload.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.functions.Consumer
import domain.task.result.TaskOptions

class ResultConsumer(val cmdExecutor: CmdExecutor) : Consumer<TaskOptions> {
    override fun accept(it: TaskOptions) {
        cmdExecutor.cmdLogger.onPayload(it)
    }
}
