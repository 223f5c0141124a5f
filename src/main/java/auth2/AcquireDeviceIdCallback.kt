/*
 * Adapts an authentication callback into an RxJava Single that yields the device id read from the
 * signed-in account's claims. Cancellation and library errors end the Single with their own
 * exception types, and the error keeps the library exception as its cause.
 */
package auth2

import pl.solberia.mimetec.feature.ixraria.data.exception.AcquireDeviceIdCancelledException
import pl.solberia.mimetec.feature.ixraria.data.exception.AcquireDeviceIdFailedException
import pl.solberia.mimetec.feature.ixraria.data.exception.NullDeviceIdException
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException
import io.reactivex.rxjava3.core.SingleEmitter

class AcquireDeviceIdCallback(
    private val emitter: SingleEmitter<String>
) : AuthenticationCallback {

    override fun onCancel() {
        val e = AcquireDeviceIdCancelledException()
        emitter.onError(e)
    }

    override fun onError(exception: MsalException) {
        val e = AcquireDeviceIdFailedException("Acquire deviceId failed", exception)
        emitter.onError(e)
    }

    override fun onSuccess(authenticationResult: IAuthenticationResult) {
        // Missing claims and a missing "deviceid" key both reach the null branch; any other claim
        // value is turned into text with toString.
        val claims = authenticationResult.account.claims
        when (val deviceId = claims?.get("deviceid")) {
            null -> emitter.onError(NullDeviceIdException())
            else -> emitter.onSuccess(deviceId.toString())
        }
    }
}
