/*
 * Replaces a command error with a result built from MessageCallable(0, error) through
 * SuccessResultFunction. It still fails the holder's emitter with the original error.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

class ErrorToResultFunction(val cmdExecutor: CmdExecutor, val cmd: CmdExecutor.CmdHolder) :
    Function<Throwable, Single<TaskOptions>> {
    override fun apply(it: Throwable) = Single.fromCallable(MessageCallable(0, it))
        .map(SuccessResultFunction(cmd))
        .doOnSuccess(ErrorEmitConsumer(it, cmd, cmdExecutor))
}
