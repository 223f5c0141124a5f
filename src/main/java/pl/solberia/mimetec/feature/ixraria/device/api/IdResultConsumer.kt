/*
 * Reports the id string from the silent token step as AuthState.DeviceIdObtained; a value that is
 * not a String fails the cast.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import io.reactivex.rxjava3.functions.Consumer
import auth.state.AuthState

internal class IdResultConsumer<T>(
    private val onResult: ((AuthState) -> Unit)?,
) : Consumer<Any> {
    override fun accept(t: Any) {
        val deviceId = t as String
        onResult?.invoke(AuthState.DeviceIdObtained(deviceId))
    }
}
