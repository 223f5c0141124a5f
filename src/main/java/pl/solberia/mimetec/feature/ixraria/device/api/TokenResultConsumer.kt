/*
 * Reports the id returned by the interactive token step as AuthState.DeviceIdObtained, the same
 * state the silent path reports.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import io.reactivex.rxjava3.functions.Consumer
import auth.state.AuthState

internal class TokenResultConsumer<T>(
    private val onResult: ((AuthState) -> Unit)?,
) : Consumer<Any> {
    override fun accept(t: Any) {
        val id = t as String
        onResult?.invoke(AuthState.DeviceIdObtained(id))
    }
}
