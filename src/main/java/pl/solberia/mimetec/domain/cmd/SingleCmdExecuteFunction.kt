/*
 * Runs one command holder through runCmd, subscribed on a new-thread scheduler taken from the
 * executor on each call.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

class SingleCmdExecuteFunction(val cmdExecutor: CmdExecutor) : Function<CmdExecutor.CmdHolder, Single<TaskOptions>> {
    override fun apply(it: CmdExecutor.CmdHolder): Single<TaskOptions> {
        return cmdExecutor.runCmd(it).subscribeOn(cmdExecutor.scheduler.newThreadScheduler())
    }
}
