/*
 * Requests a token asynchronously without user interaction for an account that is already signed
 * in. It uses the shared scopes and the same essential deviceid claim as the interactive request.
 * Results and errors reach the Single through AcquireDeviceIdCallback.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import auth.AzureAccount
import auth2.AcquireDeviceIdCallback
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.claims.ClaimsRequest
import com.microsoft.identity.client.claims.RequestedClaimAdditionalInformation
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import scopes.MicrosoftScopes

class SilentTokenEmitter(
    val client: SingleAccountClient,
    val account: AzureAccount
): SingleOnSubscribe<String> {
    override fun subscribe(
        emitter: SingleEmitter<String>
    ) {
        client.client.acquireTokenSilentAsync(AcquireTokenSilentParameters.Builder()
            .withScopes(MicrosoftScopes.scopes)
            .fromAuthority(account.activeAccount.authority)
            .forAccount(account.activeAccount)
            .withClaims(
                ClaimsRequest().apply {
                    requestClaimInIdToken("deviceid", RequestedClaimAdditionalInformation().apply {
                        essential = true
                    })
                }
            )
            .withCallback(AcquireDeviceIdCallback(emitter))
            .build())
    }
}
