/*
 * Runs the holders of each group strictly one after another: concatMapSingle waits for each
 * command's Single to succeed before starting the next. Separate groups proceed independently.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.observables.GroupedObservable
import domain.task.result.TaskOptions

class ConcatMapCmdFunction(val cmdExecutor: CmdExecutor) :
    Function<GroupedObservable<*, CmdExecutor.CmdHolder>, Observable<TaskOptions>> {
    override fun apply(it: GroupedObservable<*, CmdExecutor.CmdHolder>) = it.concatMapSingle(ConcatCmdExecuteFunction(cmdExecutor))
}
