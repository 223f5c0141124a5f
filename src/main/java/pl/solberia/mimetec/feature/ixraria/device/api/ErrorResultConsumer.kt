/*
 * Reports AuthState.ClientNotCreated with the error when the single-account client cannot be
 * created at the start of signIn.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import io.reactivex.rxjava3.functions.Consumer
import auth.state.AuthState

internal class ErrorResultConsumer<T>(
    private val onResult: ((AuthState) -> Unit)?,
) : Consumer<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable
        onResult?.invoke(AuthState.ClientNotCreated(throwable))
    }
}
