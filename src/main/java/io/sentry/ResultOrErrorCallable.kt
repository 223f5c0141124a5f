/*
 * Maps kind to raw cached bytes, a checked String, or a Throwable that is either turned into a
 * result or rethrown.
 */
package io.sentry

import java.util.concurrent.Callable
import domain.task.result.TaskOptions

class ResultOrErrorCallable(
    val kind: Int,
    val arg: Any?,
) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> {
                return (arg as SentryEnvelopeItem.CachedItem).bytes
            }

            1 -> {
                // The cast throws ClassCastException for a non-String arg. A null arg also fails,
                // because the target type is not nullable.
                return arg as String
            }

            else -> {
                val error = arg as Throwable
                if (error is IllegalArgumentException) {
                    // Only IllegalArgumentException becomes a TaskOptions that carries its
                    // message. Any other Throwable is thrown out of call.
                    return TaskOptions(true, false, error.message)
                }
                throw error
            }
        }
    }
}
