/*
 * Used by PortHolder.save as its doOnError hook: any error stores the captured token as
 * task-controller state, ignoring the error itself.
 */
package app.reactive

import io.reactivex.rxjava3.functions.Consumer
import integrity.PlayIntegrityTokenDto

class ErrorReporter<T>(
    private val holder: PortHolder,
    private val event: PlayIntegrityTokenDto
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        holder
            .inputPort
            .getTaskController()
            .setState(event)
    }
}
