/*
 * Builds the MSAL single-account client from the owner's context and the raw multi-tenant auth
 * configuration when subscribed. The client or error reaches the Single only through the
 * SingleAccountAppListener wrapping the emitter.
 */
package pl.solberia.mimetec.feature.ixraria.device.api

import auth2.SingleAccountAppListener
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import pl.solberia.mimetec.R

class CreateSingleAccountClientEmitter(
    val owner: AzureAuthenticator,
): SingleOnSubscribe<SingleAccountClient> {
    override fun subscribe(emitter: SingleEmitter<SingleAccountClient>) {
        PublicClientApplication.createSingleAccountPublicClientApplication(
            owner.context,
            R.raw.auth_config_multi_tenant,
            SingleAccountAppListener(emitter)
        )
    }
}
