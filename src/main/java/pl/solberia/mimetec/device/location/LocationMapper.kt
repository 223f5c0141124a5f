/*
 * Converts between Google location types and the app's DTOs: a LocationResult becomes its newest
 * LocationDto, and a LocationRequestDto becomes a fused-provider LocationRequest.
 */
package pl.solberia.mimetec.device.location

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import location.dto.LocationDto
import location.dto.LocationRequestDto

class LocationMapper {

    /**
     * Uses only the last entry of the result's locations and returns null when that list is empty.
     */
    internal fun lastLocation(result: LocationResult): LocationDto? =
        result.locations.lastOrNull()?.run {
            LocationDto(
                latitude = latitude,
                longitude = longitude,
                altitude = altitude,
                accuracy = accuracy.toDouble(),
                date = time,
                fromMockProvider = isFromMockProvider,
                false,
                null,
            )
        }

    internal fun createLocationRequest(data: LocationRequestDto): LocationRequest =
        LocationRequest.create().apply {
            setPriority(data.priority.priority)

            require(data.interval >= 0) { "illegal interval: ${data.interval}" }
            // Until a fastest interval is set, setInterval makes it a sixth of the interval.
            setInterval(data.interval)

            // The fastest interval is half the interval, so an interval of 10000 ms gives 5000 ms.
            // Setting it here replaces the default that setInterval applied.
            val fastestInterval = data.interval / 2
            require(fastestInterval >= 0) { "illegal fastest interval: $fastestInterval" }
            setFastestInterval(fastestInterval)

            // A count of zero or less leaves the number of updates unset, so updates continue
            // until they are removed.
            if (data.count > 0) {
                require(data.count > 0) { "invalid numUpdates: ${data.count}" }
                setNumUpdates(data.count)
            }
        }
}
