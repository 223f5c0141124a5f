package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

class CmdExecuteMapper(val cmdExecutor: CmdExecutor) : Function<CmdExecutor.CmdHolder, Single<TaskOptions>> {
    override fun apply(it: CmdExecutor.CmdHolder): Single<TaskOptions> {
        // runCmd supplies each command's result, run on a new thread; the scheduler is fetched per call.
        return cmdExecutor.runCmd(it).subscribeOn(cmdExecutor.scheduler.newThreadScheduler())
    }
}
