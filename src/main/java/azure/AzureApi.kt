package azure

import android.app.Activity
import auth.state.AuthState
import io.reactivex.rxjava3.core.Single

/**
 * Entra ID (Azure AD) sign-in as the ixraria use cases need it: the account of an Entra ID, silently or through an
 * interactive sign-in whose states reach onResult.
 */
interface AzureApi {
    fun fetchAccount(azureId: String): Single<String>

    fun signIn(
        azureId: String,
        activity: Activity,
        accountName: String?,
        onResult: ((AuthState) -> Unit)?,
    ): Single<String>
}
