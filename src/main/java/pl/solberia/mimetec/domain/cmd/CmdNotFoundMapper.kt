package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.internal.operators.single.SingleError

/**
 * Turns any upstream error into a failing Single whose error is built lazily by ReactionSupplier
 * case 0.
 */
class CmdNotFoundMapper<T,R>(private val data: CmdExecutor.TaskWithEmitter) : io.reactivex.rxjava3.functions.Function<Throwable, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(throwable: Throwable): Any {
        return SingleError<Any>(ReactionSupplier(0, throwable, data) as io.reactivex.rxjava3.functions.Supplier<Throwable>)
    }
}
