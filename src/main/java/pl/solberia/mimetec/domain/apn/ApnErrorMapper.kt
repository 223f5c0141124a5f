/*
 * Turns a Throwable into an ApnErrorResult that carries its message, which may be null.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.functions.Function

class ApnErrorMapper : Function<Any, ApnProfileResult> {
    override fun apply(
        it: Any
    ): ApnProfileResult {
        return ApnErrorResult(
            (it as Throwable).message
        )
    }
}
