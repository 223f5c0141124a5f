/*
 * Turns a queued task and its emitter into a Single of CmdHolder, with the holder built lazily by
 * ResultCallable.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.CmdExecutor.TaskWithEmitter
import pl.solberia.mimetec.domain.cmd.CmdExecutor.CmdHolder

class CommandResumeMapper(val owner: CmdExecutor): Function<TaskWithEmitter, Single<CmdHolder>> {
    override fun apply(data: TaskWithEmitter): Single<CmdHolder> {
        // Errors left after CmdNotFoundMapper go first to ErrorConsumer, with the owner and task,
        // and only then to ErrorToEmpty, so the consumer sees each error before the stream
        // resumes.
        return io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(
            data.let { Single.fromCallable(ResultCallable(owner, it)) }
                .onErrorResumeNext(CmdNotFoundMapper(data)),
            ErrorConsumer(owner, data)
        ).onErrorResumeNext(ErrorToEmpty)
    }
}
