/*
 * Bundles a location profile with its call data into the single value that ForceLocation.execute
 * receives.
 */
package app.location

import app.dto.LocationProfileDto

data class LocationCallDataHolder(
        val profile: LocationProfileDto,
        val callData: LocationCallData
)
