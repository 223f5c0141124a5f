/*
 * Turns the result of an interactive sign-in into an RxJava Single of AzureAccount, wrapping the
 * signed-in account on success and ending with SignInCancelledException or SignInFailedException
 * otherwise.
 */
package auth2

import pl.solberia.mimetec.feature.ixraria.data.exception.SignInCancelledException
import pl.solberia.mimetec.feature.ixraria.data.exception.SignInFailedException
import auth.AzureAccount
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException
import io.reactivex.rxjava3.core.SingleEmitter

class SignInCallback(
    private val emitter: SingleEmitter<AzureAccount>,
) : AuthenticationCallback {

    override fun onCancel() {
        val e = SignInCancelledException()
        emitter.onError(e)
    }

    /**
     * The library exception may be null here, and it is passed on as the cause unchanged.
     */
    override fun onError(e: MsalException?) {
        val failure = SignInFailedException("SignIn failed", e)
        emitter.onError(failure)
    }

    override fun onSuccess(authenticationResult: IAuthenticationResult) {
        val account = authenticationResult.account
        val azureAccount = AzureAccount(account)
        emitter.onSuccess(azureAccount)
    }
}
