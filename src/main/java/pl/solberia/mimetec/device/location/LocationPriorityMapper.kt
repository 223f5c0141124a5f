/*
 * Builds LocationRequestDto values from a location profile. A single flag chooses high or balanced
 * accuracy, and the profile's type chooses between an interval, a fixed value or a one-update
 * count.
 */
package pl.solberia.mimetec.device.location

import location.dto.LocationRequestDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.location.LocationType
import pl.solberia.mimetec.domain.location.LocationRequestFactory
import app.dto.LocationProfileDto

class LocationPriorityMapper : LocationRequestFactory {

    private fun priorityFor(highAccuracy: Boolean): GooglePriorityType =
        if (highAccuracy) {
            GooglePriorityType.HIGH_ACCURACY
        } else {
            GooglePriorityType.BALANCED_ACCURACY
        }

    override fun createRequest(data: LocationProfileDto) = with(data.locationRestriction) {
        when (data.type) {
            // intervalInMillis must be non-null for INTERVAL profiles, because a null value throws
            // NullPointerException here.
            LocationType.INTERVAL ->
                LocationRequestDto(priorityFor(requireHighAccuracy), intervalInMillis!!.toLong())
            LocationType.MOVING ->
                LocationRequestDto(priorityFor(requireHighAccuracy), 5000)
            // FORCE asks for a single update (count 1), the same request that createRequestForMode
            // returns to any caller.
            LocationType.FORCE ->
                createRequestForMode(requireHighAccuracy)
        }
    }

    override fun createRequestForMode(highAccuracy: Boolean) =
        LocationRequestDto(priority = priorityFor(highAccuracy), count = 1)
}
