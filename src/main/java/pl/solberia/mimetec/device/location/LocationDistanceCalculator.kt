/*
 * Computes the distance in kilometres between two coordinates, truncated to five decimal places.
 */
package pl.solberia.mimetec.device.location

import android.location.Location
import android.location.LocationManager
import location.dto.LocationDto
import pl.solberia.mimetec.domain.location.DistanceCalculator

class LocationDistanceCalculator : DistanceCalculator {
    override fun calculateDistance(lastLocation: LocationDto, latestLocation: LocationDto): Double {
        // Only latitude and longitude are copied, so altitude has no effect on the result.
        val current = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lastLocation.latitude
            longitude = lastLocation.longitude
        }

        val new = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = latestLocation.latitude
            longitude = latestLocation.longitude
        }

        // distanceTo gives metres; for example, 1234.5678 m becomes 1.2345678 km, then 123456.78,
        // then 123456 after toInt, then 1.23456, because toInt truncates rather than rounds.
        return (current.distanceTo(new).toDouble() / 1000)
            .times(1_00_000)
            .toInt()
            .div(1_00_000.0)
    }
}
