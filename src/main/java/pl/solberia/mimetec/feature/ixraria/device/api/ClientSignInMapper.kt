package pl.solberia.mimetec.feature.ixraria.device.api

import device.access.DeviceAccountSource
import android.app.Activity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import auth.state.AuthState

internal class ClientSignInMapper<T, R>(
    private val onResult: ((AuthState) -> Unit)?,
    private val authenticator: AzureAuthenticator,
    private val activity: Activity,
    private val azureId: String,
    private val accountName: String?,
) : Function<Any, Single<String>> {
    /**
     * Loads the current account, which must be the required one, and falls back to sign-out and
     * sign-in on failure. It then gets the id from whichever account results.
     */
    override fun apply(t: Any): Single<String> {
        val client = t as SingleAccountClient
        return Single.create(DeviceAccountSource(client))
            .flatMap(CompletableAccountMapper<Any, Any>(authenticator, azureId))
            .doOnSuccess(AccountResultConsumer<Any>(onResult))
            .doOnError(ClientErrorConsumer<Any>(onResult))
            .onErrorResumeNext(
                RegisterAfterErrorMapper<Any, Any>(
                    registrar = authenticator,
                    client = client,
                    activity = activity,
                    azureId = azureId,
                    accountName = accountName,
                    onResult = onResult,
                ),
            )
            .flatMap(AccountSignInMapper<Any, Any>(client, onResult, activity))
    }
}
