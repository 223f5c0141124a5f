/*
 * Reports AuthState.NotSignedIn when the re-sign-in or its required-id check fails during
 * re-registration, before the error reaches the subscriber.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import io.reactivex.rxjava3.functions.Consumer
import auth.state.AuthState

internal class ValidationErrorConsumer<T>(
    private val onResult: ((AuthState) -> Unit)?,
) : Consumer<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable
        onResult?.invoke(AuthState.NotSignedIn(throwable))
    }
}
