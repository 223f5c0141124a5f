/*
 * Function object that builds a fresh sign-in Single on each call. Sign-in begins only when that
 * Single is subscribed, because Single.create defers to SignInEmitter.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import android.app.Activity
import auth.AzureAccount
import io.reactivex.rxjava3.core.Single

internal class SignInToCorrectAccount(
    private val client: SingleAccountClient,
    private val activity: Activity,
    private val signInAccountHint: String?,
) : () -> Single<AzureAccount> {
    override fun invoke(): Single<AzureAccount> {
        return Single.create(SignInEmitter(
            client = client,
            activity = activity,
            signInAccountHint = signInAccountHint
        ))
    }
}
