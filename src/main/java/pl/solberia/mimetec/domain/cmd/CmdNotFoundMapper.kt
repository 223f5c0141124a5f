package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.internal.operators.single.SingleError

/**
 * Turns any upstream error into a failing Single whose error is built lazily: a
 * NoSuchElementException becomes CmdNotFoundException naming the task's cmd, any other error passes
 * through unchanged.
 */
class CmdNotFoundMapper(private val data: CmdExecutor.TaskWithEmitter) : io.reactivex.rxjava3.functions.Function<Throwable, SingleSource<Nothing>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(throwable: Throwable): SingleSource<Nothing> {
        return SingleError<Nothing> {
            if (throwable is NoSuchElementException) CmdNotFoundException("CMD NOT FOUND: ${data.task.cmd}") else throwable
        }
    }
}
