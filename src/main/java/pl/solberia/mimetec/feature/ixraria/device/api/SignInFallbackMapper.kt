/*
 * Runs the interactive token request for the already accepted account after the silent request
 * fails, and reports either DeviceIdObtained or DeviceIdNotObtainedWithInteraction.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import android.app.Activity
import auth.AzureAccount
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import auth.state.AuthState

internal class SignInFallbackMapper<T, R>(
    private val client: SingleAccountClient,
    private val activity: Activity,
    private val account: AzureAccount,
    private val onResult: ((AuthState) -> Unit)?,
) : Function<Any, Single<String>> {
    override fun apply(t: Any): Single<String> {
        // The error's content is never checked, so any silent failure leads to the interactive
        // prompt on the given activity.
        val accountNotFoundException = t as Throwable
        val client = client

        return Single.create(InteractiveTokenEmitter(client, activity, account))
            .doOnSuccess(TokenResultConsumer<Any>(onResult))
            .doOnError(LoginErrorConsumer<Any>(onResult))
    }
}
