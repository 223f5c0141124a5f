/*
 * Turns a new location fix into a MovementDto and stores it in the session as the last location.
 * For a MOVING profile with a previous fix it derives speed from distance and elapsed time and
 * classifies the movement; otherwise it keeps only the bare location. The returned holder is new,
 * with currentMovement set and the other fields copied.
 */
package pl.solberia.mimetec.domain.location.profile

import io.reactivex.rxjava3.functions.Function
import location.dto.LocationDto
import location.dto.MovementDto
import pl.solberia.mimetec.core.shared.common.data.model.location.MovementType
import pl.solberia.mimetec.core.shared.common.data.model.profile.location.LocationType
import kotlin.math.abs

class MovementDataMapper(
    val dataHolderFactory: LocationProfileContext,
    val latestLocation: LocationDto
) : Function<LocationProfileDataHolder, LocationProfileDataHolder> {

    override fun apply(holder: LocationProfileDataHolder): LocationProfileDataHolder {
        val latest = latestLocation

        val movement = if (holder.lastLocation != null && holder.profile.type == LocationType.MOVING) {
            val lastLoc = holder.lastLocation.location
            val locationHelper = dataHolderFactory.locationHelper
            val distanceCalculator = locationHelper.distanceCalculator
            val distance = distanceCalculator.calculateDistance(lastLoc, latest)
            // Long division drops partial seconds: 1500 ms gives 1 s, and anything under 1000 ms
            // gives 0.
            val timeDifference = abs(latest.date - lastLoc.date) / 1000
            // Elapsed time in hours, truncated to five decimal places
            val timeDifferenceFloor = (timeDifference / 60.0 / 60.0 * 100000.0).toInt() / 100000.0
            // Zero hours yields speed 0.0 instead of a division by zero; a distance of 1.0 over 90
            // s (0.025 h) gives 40.0.
            var speed = if (timeDifferenceFloor == 0.0) 0.0 else distance / timeDifferenceFloor
            // Displacement starts from the last unsent movement, else the last sent one, else the
            // previous fix.
            val startLocation: LocationDto = holder.lastUnsentMovementData?.location ?: (holder.lastSendMovementData?.location ?: holder.lastLocation.location)
            val displacement: Double = locationHelper.distanceCalculator.calculateDistance(startLocation, latest).times(1000)

            MovementDto(
                location = latest,
                distanceInMeters = displacement,
                speedInKmPerH = speed,
                type = when (speed) {
                    in 25.0..300.0 -> MovementType.DRIVE
                    in 10.0..25.0 -> MovementType.RUN
                    in 1.0..10.0 -> MovementType.WALK
                    in 0.0..1.0 -> MovementType.NONE
                    else -> if (speed < 0) throw IllegalArgumentException("Speed cannot be negative") else MovementType.IMPOSSIBLE
                }
            )

        } else {
            MovementDto(location = latest)
        }

        dataHolderFactory.repository.setLastLocation(movement)
        return LocationProfileDataHolder(holder.profile, movement, holder.lastLocation, holder.lastSendMovementData, holder.lastUnsentMovementData)
    }
}
