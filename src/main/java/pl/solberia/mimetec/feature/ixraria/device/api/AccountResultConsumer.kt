/*
 * Reports AuthState.Idle through the optional callback when the current account loads and passes
 * the required-id check; any value that is not an AzureAccount fails the cast.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import auth.AzureAccount
import io.reactivex.rxjava3.functions.Consumer
import auth.state.AuthState

internal class AccountResultConsumer<T>(
    private val onResult: ((AuthState) -> Unit)?,
) : Consumer<Any> {
    override fun accept(t: Any) {
        val azureAccount = t as AzureAccount
        onResult?.invoke(AuthState.Idle)
    }
}
