/*
 * Turns an accepted AzureAccount into the id string. It asks the client for a token silently,
 * reports the outcome through the callback, and runs SignInFallbackMapper only when that silent
 * step errors.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import android.app.Activity
import auth.AzureAccount
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import auth.state.AuthState

internal class AccountSignInMapper<T, R>(
    private val client: SingleAccountClient,
    private val onResult: ((AuthState) -> Unit)?,
    private val activity: Activity,
) : Function<Any, Single<String>> {
    override fun apply(t: Any): Single<String> {
        val account = t as AzureAccount
        val client = client

        // doOnError reports DeviceIdNotObtainedSilently before onErrorResumeNext runs, so the
        // callback sees the silent failure even when the interactive fallback later succeeds.
        val silentTokenSingle =
            Single.create(SilentTokenEmitter(client, account))
                .doOnSuccess(IdResultConsumer<Any>(onResult))
                .doOnError(AuthErrorConsumer<Any>(onResult))

        // Falls back to the interactive sign-in when the silent one fails
        return silentTokenSingle.onErrorResumeNext(
            SignInFallbackMapper<Any, Any>(client, activity, account, onResult),
        )
    }
}
