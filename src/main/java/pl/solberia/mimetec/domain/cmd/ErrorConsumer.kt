/*
 * Passes a received value, cast to Throwable, as an error to the holder's emitter, unless the
 * emitter is null or disposed.
 */
package pl.solberia.mimetec.domain.cmd

class ErrorConsumer<T : Any>(
    private val cmdExecutor: CmdExecutor, private val holder: CmdExecutor.TaskWithEmitter
) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        val error = t as Throwable
        val emitter = holder.emitter
        if (emitter != null && !emitter.isDisposed) {
            emitter.onError(error)
        }
    }
}
