/*
 * Reports AuthState.DeviceIdNotObtainedWithInteraction when the interactive fallback fails; the
 * error still reaches the subscriber after this callback.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import io.reactivex.rxjava3.functions.Consumer
import auth.state.AuthState

internal class LoginErrorConsumer<T>(
    private val onResult: ((AuthState) -> Unit)?,
) : Consumer<Any> {
    override fun accept(t: Any) {
        val it = t as Throwable
        onResult?.invoke(AuthState.DeviceIdNotObtainedWithInteraction(it))
    }
}
