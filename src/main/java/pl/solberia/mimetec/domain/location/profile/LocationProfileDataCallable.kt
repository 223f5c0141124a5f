package pl.solberia.mimetec.domain.location.profile

import app.dto.LocationProfileDto
import java.util.concurrent.Callable

/**
 * The app's half of the merged R8 lambda class io.sentry.SessionWriteOrProfileTask (its kind 1):
 * builds the location-profile holder from the session's stored locations.
 */
class LocationProfileDataCallable(
    val context: LocationProfileContext,
    val profile: LocationProfileDto,
) : Callable<LocationProfileDataHolder> {

    override fun call(): LocationProfileDataHolder {
        // All three locations are read before the holder is built; its second argument is
        // always null here.
        val lastKnownLocation = context.repository.getLastKnownLocation()
        val currentLocation = context.repository.getCurrentLocation()
        val lastLocation = context.repository.getLastLocation()
        return LocationProfileDataHolder(
            profile,
            null,
            lastKnownLocation,
            lastLocation,
            currentLocation,
        )
    }
}
