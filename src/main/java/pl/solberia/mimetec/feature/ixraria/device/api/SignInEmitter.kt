/*
 * Starts an interactive sign-in on subscription, from the given activity with an optional login
 * hint and the shared scopes. SignInCallback delivers the signed-in account or the error to the
 * Single.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import android.app.Activity
import auth.AzureAccount
import auth2.SignInCallback
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import scopes.MicrosoftScopes

internal class SignInEmitter(
    val client: SingleAccountClient,
    val activity: Activity,
    val signInAccountHint: String?,
): SingleOnSubscribe<AzureAccount> {

    override fun subscribe(emitter: SingleEmitter<AzureAccount>) {
        client.client.signIn(
            activity,
            signInAccountHint,
            MicrosoftScopes.scopes.toTypedArray(),
            SignInCallback(emitter)
        )
    }
}
