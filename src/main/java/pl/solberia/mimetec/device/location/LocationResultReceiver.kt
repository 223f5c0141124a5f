/*
 * Receives fused location results, publishes the newest one to the event bus, then unregisters
 * itself, so each registration delivers at most one result.
 */
package pl.solberia.mimetec.device.location

import android.content.Context
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import pl.solberia.mimetec.domain.location.LocationEventBus

class LocationResultReceiver(
    private val context: Context,
    private val mapper: LocationMapper,
    private val locationEventBus: LocationEventBus,
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        // An empty result publishes nothing, but the callback is still removed below.
        mapper.lastLocation(locationResult)?.let(locationEventBus::publish)
        // Stop receiving updates after the first result
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(this)
    }
}
