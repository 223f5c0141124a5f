/*
 * Reports AuthState.AccountNotLoaded with the error when loading or checking the current account
 * fails, before the re-registration fallback takes over.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import io.reactivex.rxjava3.functions.Consumer
import auth.state.AuthState

internal class ClientErrorConsumer<T>(
    private val onResult: ((AuthState) -> Unit)?,
) : Consumer<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable
        onResult?.invoke(AuthState.AccountNotLoaded(throwable))
    }
}
