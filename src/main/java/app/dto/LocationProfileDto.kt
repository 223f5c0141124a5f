/*
 * Bundles a location type with its location, phone call, optional app and optional schedule
 * restrictions, and checks on construction that the location restriction's fields fit the type. A
 * failed check throws IllegalArgumentException from require, and a missing required value throws
 * NullPointerException from the !! operator.
 */
package app.dto

import pl.solberia.mimetec.core.shared.common.data.model.profile.location.LocationType

data class LocationProfileDto(
    val type: LocationType,
    val locationRestriction: LocationRestrictionDto,
    val phoneCallRestriction: PhoneCallRestrictionDto,
    val appsRestriction: AppRestrictionDto?,
    val schedule: ScheduleDto?
) {
    init {
        val interval = locationRestriction.intervalInMillis
        val walkDistance = locationRestriction.walkDistanceInMeters
        val runDistance = locationRestriction.runDistanceInMeters
        // driveDistance reads driveTimeInMillis and is checked alongside the two distances.
        val driveDistance = locationRestriction.driveTimeInMillis

        // Each location type accepts only its own restriction values
        when (type) {
            LocationType.INTERVAL -> {
                // A null interval fails at !! before require runs; interval 0 with the other three
                // null passes.
                require(interval!! >= 0) { "Interval cannot be negative" }
                require(walkDistance == null) { "Walk distance cannot be set" }
                require(runDistance == null) { "Run distance cannot be set" }
                require(driveDistance == null) { "Drive time cannot be set" }
            }

            LocationType.MOVING -> {
                require(interval == null) { "Interval cannot be set" }
                // MOVING needs walk, run and drive values all present and non-negative, with
                // interval absent.
                require(walkDistance!! >= 0) { "Walk distance cannot be negative" }
                require(runDistance!! >= 0) { "Run distance cannot be negative" }
                require(driveDistance!! >= 0) { "Drive time cannot be negative" }
            }

            // FORCE accepts none of the four values, and no branch checks requireHighAccuracy.
            LocationType.FORCE -> {
                require(interval == null) { "Interval cannot be set" }
                require(walkDistance == null) { "Walk distance cannot be set" }
                require(runDistance == null) { "Run distance cannot be set" }
                require(driveDistance == null) { "Drive time cannot be set" }
            }
        }
    }
}
