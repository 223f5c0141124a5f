package pl.solberia.mimetec.feature.ixraria.device.api

import device.access.SignOutEmitter
import android.app.Activity
import auth.AzureAccount
import lanravel.ViewUpdateAction as CallbackAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import domain.rx.andThenSingle
import auth.state.AuthState

/**
 * Signs out of the current account, signs in again and checks that the new account is the required one.
 */
internal class RegisterAfterErrorMapper<T, R>(
    private val registrar: AzureAuthenticator,
    private val client: SingleAccountClient,
    private val activity: Activity,
    private val azureId: String,
    private val accountName: String?,
    private val onResult: ((AuthState) -> Unit)?,
) : Function<Any, Single<AzureAccount>> {
    /**
     * Receives the error from loading the current account and replaces it with a fresh sign-in.
     */
    override fun apply(t: Any): Single<AzureAccount> {
        val it = t as Throwable
        val client = client
        // A sign-out error is reported as NotSignedOut and then swallowed, so sign-in still runs.
        val signOutCompletable =
            Completable.create(SignOutEmitter(client))
                .doOnComplete(CallbackAction(3, onResult))
                .doOnError(RegisterErrorConsumer<Any>(onResult))
                .onErrorComplete()
        val signInSingle =
            signOutCompletable.andThenSingle(
                SignInToCorrectAccount(
                    client = client,
                    activity = activity,
                    signInAccountHint = accountName,
                ),
            )

        // A signed-in account whose oid differs from azureId fails here and is reported as
        // NotSignedIn.
        return signInSingle
            .flatMap(CompletableAccountMapper<Any, Any>(registrar, azureId))
            .doOnSuccess(AccountConsumer<Any>(onResult))
            .doOnError(ValidationErrorConsumer<Any>(onResult))
    }
}
