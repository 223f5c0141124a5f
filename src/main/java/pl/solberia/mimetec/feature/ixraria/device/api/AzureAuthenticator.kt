/*
 * Implements AzureApi on a single-account client, and each call creates a fresh client through
 * CreateSingleAccountClientEmitter before flatMapping it into a token flow. fetchAccount hands the
 * client to ClientTokenFlowMapper without any callback. signIn reports each stage through onResult
 * and passes the client to ClientSignInMapper, which loads or re-registers the account and then
 * gets the id. checkRequiredAccount is the gate that both the load path and the re-registration
 * path use to accept an account.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import android.app.Activity
import android.content.Context
import auth.AzureAccount
import azure.AzureApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.feature.ixraria.data.exception.AzureAccountNotAllowedException
import auth.state.AuthState

class AzureAuthenticator(
    val context: Context,
) : AzureApi {
    override fun fetchAccount(azureId: String): Single<String> {
        val create = SingleCreate(CreateSingleAccountClientEmitter(this))
        return create.flatMap(ClientTokenFlowMapper<Any, Any>(this, azureId))
    }

    override fun signIn(
        azureId: String,
        activity: Activity,
        accountName: String?,
        onResult: ((AuthState) -> Unit)?,
    ): Single<String> {
        // Client creation is reported first: ClientNotCreated on error, and the success callback
        // before the flatMap starts.
        val create = SingleCreate(CreateSingleAccountClientEmitter(this))
        return create
                .doOnSuccess(ResultCallbackConsumer<Any>(onResult))
                .doOnError(ErrorResultConsumer<Any>(onResult))
            .flatMap(ClientSignInMapper<Any, Any>(
                onResult = onResult,
                authenticator = this,
                activity = activity,
                azureId = azureId,
                accountName = accountName,
            ),
        )
    }

    /**
     * Completes when the "oid" claim of the account matches [requiredId], fails otherwise.
     */
    fun checkRequiredAccount(
        requiredId: String?,
        account: AzureAccount,
    ): Completable {
        val oid = account.activeAccount.claims?.get("oid")
        // The plain equality check on nullable values means a null requiredId matches an account
        // with no oid claim; requiredId "a" against a missing oid fails.
        return if (requiredId == oid) {
            Completable.complete()
        } else {
            Completable.error(
                AzureAccountNotAllowedException(
                    message = "Cannot register to this Entra ID account",
                    cause =
                        Exception(
                            "Required Entra ID: $requiredId. Current Entra ID: ${oid as? String}",
                        ),
                ),
            )
        }
    }
}
