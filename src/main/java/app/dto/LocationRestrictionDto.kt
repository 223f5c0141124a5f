/*
 * Carries optional interval, walk, run and drive values plus an accuracy flag, and
 * LocationProfileDto decides which must be null.
 */
package app.dto

data class LocationRestrictionDto(
    val intervalInMillis: Int?,
    val walkDistanceInMeters: Double?,
    val runDistanceInMeters: Double?,
    val driveTimeInMillis: Double?,
    val requireHighAccuracy: Boolean
)
