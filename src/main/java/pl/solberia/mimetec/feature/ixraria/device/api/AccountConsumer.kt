/*
 * Reports AuthState.SignedIn through the optional callback once re-registration yields an accepted
 * account; any value that is not an AzureAccount fails the cast.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import auth.AzureAccount
import io.reactivex.rxjava3.functions.Consumer
import auth.state.AuthState

internal class AccountConsumer<T>(
    private val onResult: ((AuthState) -> Unit)?,
) : Consumer<Any> {
    override fun accept(t: Any) {
        val azureAccount = t as AzureAccount
        onResult?.invoke(AuthState.SignedIn)
    }
}
