/*
 * Bridges the account-loading callback of a single-account authentication client to an RxJava
 * Single. A loaded account is wrapped as AzureAccount and emitted, a missing account becomes
 * NoAccountLoadedException, and a library error is wrapped in LoadAccountFailedException with the
 * original as its cause.
 */
package auth2

import auth.AzureAccount
import pl.solberia.mimetec.feature.ixraria.data.exception.LoadAccountFailedException
import pl.solberia.mimetec.feature.ixraria.data.exception.NoAccountLoadedException
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import io.reactivex.rxjava3.core.SingleEmitter

class AccountLoadCallback(
    private val emitter: SingleEmitter<AzureAccount>
) : ISingleAccountPublicClientApplication.CurrentAccountCallback {

    /**
     * Account changes are ignored, so only the load result ends the Single.
     */
    override fun onAccountChanged(previous: IAccount?, current: IAccount?) = Unit

    override fun onAccountLoaded(account: IAccount?) {
        if (account == null) {
            emitter.onError(NoAccountLoadedException())
        } else {
            emitter.onSuccess(AzureAccount(account))
        }
    }

    override fun onError(exception: MsalException) {
        val e = LoadAccountFailedException("Load account failed", exception)
        emitter.onError(e)
    }
}
