package pl.solberia.mimetec.domain.cmd.phone

import java.util.concurrent.Callable
import domain.task.result.TaskOptions

class ErrorResultCallable(private val throwable: Throwable) : Callable<TaskOptions> {
    override fun call(): TaskOptions {
        try {
            // Rethrowing lets the catch clauses select by type. Only IllegalArgumentException
            // becomes a TaskOptions; anything else propagates.
            return throw throwable
        } catch (e: IllegalArgumentException) {
            return TaskOptions(true, false, e.message)
        } catch (e: Throwable) {
            throw e
        }
    }
}
