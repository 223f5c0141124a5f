/*
 * Runs one command holder through runCmd on a new-thread scheduler fetched on each call, so the
 * command's work starts off the caller's thread.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

class ConcatCmdExecuteFunction(val cmdExecutor: CmdExecutor) : Function<CmdExecutor.CmdHolder, Single<TaskOptions>> {
    override fun apply(it: CmdExecutor.CmdHolder): Single<TaskOptions> {
        return cmdExecutor.runCmd(it).subscribeOn(cmdExecutor.scheduler.newThreadScheduler())
    }
}
