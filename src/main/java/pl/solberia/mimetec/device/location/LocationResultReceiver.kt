package pl.solberia.mimetec.device.location

import android.content.Context
import com.google.android.gms.location.LocationResult
import pl.solberia.mimetec.domain.location.LocationEventBus

class LocationResultReceiver(
    private val context: Context,
    private val mapper: LocationMapper,
    private val locationEventBus: LocationEventBus,
) : m6.b_2() {

    /**
     * Publishes the newest location if there is one, then unregisters this receiver even when the
     * result had no location.
     */
    override fun b(locationResult: LocationResult) {
        mapper.lastLocation(locationResult)?.let(locationEventBus::publish)
        // Stop receiving updates after the first result
        m6.a_2(
            context,
            null,
            m6.c_2.a,
            com.google.android.gms.common.api.a_2.c_2.i,
            com.google.android.gms.common.api.b_2.a_2.c
        ).d(this)
    }
}
