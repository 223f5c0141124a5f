/*
 * Requests a token interactively for a known account, starting authorization from the given
 * activity with the shared Microsoft scopes. The request asks for a deviceid claim in the ID
 * token, and AcquireDeviceIdCallback forwards the outcome to the Single.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import android.app.Activity
import auth.AzureAccount
import auth2.AcquireDeviceIdCallback
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.claims.ClaimsRequest
import com.microsoft.identity.client.claims.RequestedClaimAdditionalInformation
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import scopes.MicrosoftScopes

class InteractiveTokenEmitter(
    val client: SingleAccountClient,
    val activity: Activity,
    val account: AzureAccount
): SingleOnSubscribe<String> {
    override fun subscribe(
        emitter: SingleEmitter<String>
    ) {
        client.client.acquireToken(AcquireTokenParameters.Builder()
            .startAuthorizationFromActivity(activity)
            .withScopes(MicrosoftScopes.scopes)
            .forAccount(account.activeAccount)
            .withClaims(
                ClaimsRequest().apply {
                    // Marking the claim essential asks the identity provider to treat it as
                    // required rather than optional.
                    requestClaimInIdToken("deviceid", RequestedClaimAdditionalInformation().apply {
                        essential = true
                    })
                }
            ).withCallback(AcquireDeviceIdCallback(emitter)).build())
    }
}
