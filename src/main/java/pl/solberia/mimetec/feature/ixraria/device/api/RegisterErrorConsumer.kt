/*
 * Reports a failed sign-out as AuthState.NotSignedOut; the caller then swallows that error and
 * goes on to the sign-in step.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import io.reactivex.rxjava3.functions.Consumer
import auth.state.AuthState

internal class RegisterErrorConsumer<T>(
    private val onResult: ((AuthState) -> Unit)?,
) : Consumer<Any> {
    override fun accept(t: Any) {
        val e = t as Throwable
        onResult?.invoke(AuthState.NotSignedOut(e))
    }
}
