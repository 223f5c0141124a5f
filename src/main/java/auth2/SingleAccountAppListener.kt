/*
 * Receives the asynchronous creation of a single-account client application and hands it to an
 * RxJava Single, wrapped as SingleAccountClient.
 */
package auth2

import pl.solberia.mimetec.feature.ixraria.device.api.SingleAccountClient
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import io.reactivex.rxjava3.core.SingleEmitter

class SingleAccountAppListener(
    private val emitter: SingleEmitter<SingleAccountClient>
) : IPublicClientApplication.ISingleAccountApplicationCreatedListener {

    override fun onCreated(application: ISingleAccountPublicClientApplication) {
        val client = SingleAccountClient(application)
        emitter.onSuccess(client)
    }

    override fun onError(exception: MsalException) {
        // Unlike the other callbacks, the library exception is emitted as it is, with no wrapping
        // exception type.
        emitter.onError(exception)
    }
}
