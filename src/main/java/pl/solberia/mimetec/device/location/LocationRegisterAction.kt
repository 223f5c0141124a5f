package pl.solberia.mimetec.device.location

import android.os.Looper
import location.dto.LocationRequestDto

class LocationRegisterAction(
    private val api: GoogleLocationApi,
    private val request: LocationRequestDto,
) : eb.d_2 {

    override fun a(emitter: eb.b_2) = with(api) {
        logger.onSettingsChanged(request)
        // Updates arrive on the main looper; the emitter errors on failure and completes on
        // success.
        client.value.e(
            api.mapper.createLocationRequest(request),
            singleLocationCallback,
            Looper.getMainLooper()
        )
            .b(t6.i_2.a, ErrorForwarder(emitter))
            .p(SuccessCompletionHandler(emitter))
        Unit
    }
}
