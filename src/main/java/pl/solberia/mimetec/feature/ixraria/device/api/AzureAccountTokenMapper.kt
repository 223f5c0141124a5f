package pl.solberia.mimetec.feature.ixraria.device.api

import auth.AzureAccount
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class AzureAccountTokenMapper<T, R>(
    val owner: AzureAuthenticator,
    val authority: String,
    val client: SingleAccountClient
) : Function<AzureAccount, SingleSource<out String>> {

    /**
     * The silent token request is subscribed only after checkRequiredAccount completes. A verification
     * error ends the chain before any token request.
     */
    override fun apply(azureAccount: AzureAccount): SingleSource<out String> {
        return owner.checkRequiredAccount(
            requiredId = authority,
            account = azureAccount
        ).andThen(Single.create(SilentTokenEmitter(
            client = client,
            account = azureAccount
        )))
    }

}
