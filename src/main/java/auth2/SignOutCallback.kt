/*
 * Maps the outcome of signing out of a single-account client onto an RxJava Completable: sign-out
 * completes it, and a library error ends it with SignOutFailedException carrying the original
 * error as its cause.
 */
package auth2

import pl.solberia.mimetec.feature.ixraria.data.exception.SignOutFailedException
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import io.reactivex.rxjava3.core.CompletableEmitter

class SignOutCallback(
    private val emitter: CompletableEmitter
) : ISingleAccountPublicClientApplication.SignOutCallback {

    override fun onError(exception: MsalException) {
        val failure = SignOutFailedException("SignOut failed", exception)
        emitter.onError(failure)
    }

    override fun onSignOut() {
        emitter.onComplete()
    }
}
