/*
 * Reports AuthState.Initializing to an optional listener each time a client arrives, ignoring the
 * client.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import auth.state.AuthState
import io.reactivex.rxjava3.functions.Consumer

class ResultCallbackConsumer<T>(
    private val onResult: ((AuthState) -> Unit)?
) : Consumer<SingleAccountClient> {
    override fun accept(it: SingleAccountClient) {
        onResult?.invoke(AuthState.Initializing)
    }
}
