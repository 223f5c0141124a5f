/*
 * Runs one step and turns its outcome into a PolicyResult instead of letting an exception escape
 * into the stream.
 */
package app.policy6

import io.reactivex.rxjava3.functions.Function

object PolicyStepRunner : Function<PolicyStep, PolicyResult> {
    override fun apply(step: PolicyStep): PolicyResult {
        val name = step.name
        return try {
            step.function.invoke()
            PolicyResult(name, null, true)
        } catch (e: Throwable) {
            // Any Throwable becomes a failed result. Its error is the exception message, which may
            // be null.
            PolicyResult(name, e.message, false)
        }
    }
}
