/*
 * Reports a failed silent token attempt as AuthState.DeviceIdNotObtainedSilently, carrying the
 * error; the incoming value is assumed to be a Throwable.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import io.reactivex.rxjava3.functions.Consumer
import auth.state.AuthState

internal class AuthErrorConsumer<T>(
    private val onResult: ((AuthState) -> Unit)?,
) : Consumer<Any> {
    override fun accept(t: Any) {
        val it = t as Throwable
        onResult?.invoke(AuthState.DeviceIdNotObtainedSilently(it))
    }
}
