/*
 * Turns failures of the activation chain into errors the domain understands.
 */
package pl.solberia.mimetec.data.registration

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.enroll.ActivateDeviceEndpointMissing
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceData
import retrofit2.HttpException

internal class ActivationErrorMapper : Function<Throwable, Single<ActivateDeviceData>> {

    companion object {
        val INSTANCE = ActivationErrorMapper()
    }

    override fun apply(error: Throwable): Single<ActivateDeviceData> {
        // Only an HTTP 404 is rewrapped, as ActivateDeviceEndpointMissing carrying the original
        // exception as cause; any other error, such as a 500, passes through unchanged.
        return if (error is HttpException && error.code() == 404) {
            Single.error(ActivateDeviceEndpointMissing(cause = error))
        } else {
            Single.error(error)
        }
    }
}
