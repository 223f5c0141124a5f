/*
 * Passes an AzureAccount through unchanged once checkRequiredAccount completes for it, and turns a
 * mismatch into an AzureAccountNotAllowedException error, so both sign-in chains gate on the
 * required id.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import auth.AzureAccount
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class CompletableAccountMapper<T, R>(
    private val authenticator: AzureAuthenticator,
    private val requiredId: String,
) : Function<Any, Single<AzureAccount>> {
    override fun apply(t: Any): Single<AzureAccount> {
        val account = t as AzureAccount
        val authenticator = authenticator
        return authenticator.checkRequiredAccount(requiredId, account).toSingleDefault(account)
    }
}
