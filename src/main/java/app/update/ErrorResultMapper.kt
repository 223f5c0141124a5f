/*
 * Serves as a no-op progress Consumer. It also maps any Throwable to TaskOptions(true, false,
 * message), where the message may be null.
 */
package app.update

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.sentry.Session

class ErrorResultMapper : Consumer<Int>, Function<Throwable, TaskOptions> {
    fun a(session: Session?) { /* No-op */
    }

    override fun accept(progress: Int) { /* No-op */
    }

    override fun apply(t: Throwable): TaskOptions {
        return TaskOptions(true, false, t.message)
    }
}
