/*
 * Converts parsed location profile data into a LocationProfileDto. Units change on the way:
 * minutes and hours become milliseconds, kilometres become metres. Missing optional values stay
 * null, except that high accuracy defaults to true and a missing or unknown app restriction type
 * falls back to SUSPEND. A schedule is kept only when it has days.
 */
package app.location3

import app.dto.AppRestrictionDto
import app.dto.DayDto
import app.dto.LocationProfileDto
import app.dto.LocationRestrictionDto
import app.dto.PhoneCallRestrictionDto
import app.dto.ScheduleDto
import app.dto.TimeDto
import app.dto.ToleranceDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.location.AppRestrictionType
import pl.solberia.mimetec.core.shared.common.data.model.profile.location.DayName
import pl.solberia.mimetec.core.shared.common.data.model.profile.location.LocationType
import pl.solberia.mimetec.data.location.data.GsonLocationProfileData

/**
 * Factors for unit changes: milliseconds per minute and per hour, metres per kilometre.
 */
private const val MILLI_IN_MINUTES = 60000
private const val METERS_IN_KILOMETERS = 1000
private const val MILLI_IN_HOUR = 3600000L
private const val SECOND_MILLI = 1000

fun GsonLocationProfileData.toLocationProfile(): LocationProfileDto {
    val type = LocationType.fromRawName(this.type)
    // Minutes to milliseconds: an interval of 15 becomes 900000; a null interval stays null.
    val interval = this.interval?.times(MILLI_IN_MINUTES)
    // A distance of 2 km becomes 2000 m.
    val walkDistance = this.walkDistance?.times(METERS_IN_KILOMETERS)
    val runDistance = this.runDistance?.times(METERS_IN_KILOMETERS)
    // Hours to milliseconds with a Long factor: a driveTime of 2 becomes 7200000.
    val driveTime = this.driveTime?.times(MILLI_IN_HOUR)
    // An absent flag counts as true.
    val requireHighAccuracy = this.requireHighAccuracy ?: true
    val locationRestriction =
        LocationRestrictionDto(
            intervalInMillis = interval,
            walkDistanceInMeters = walkDistance,
            runDistanceInMeters = runDistance,
            driveTimeInMillis = driveTime,
            requireHighAccuracy = requireHighAccuracy
        )
    // PhoneCall
    val phoneCallRestriction = PhoneCallRestrictionDto(this.sendLocation, this.forceLocation)
    // Restriction
    val appsRestriction =
        this.restriction
            ?.let { restriction ->
                val toleranceTime =
                    ToleranceDto(
                        enableTime = restriction.toleranceTime.enableTolerance,
                        disableTime = restriction.toleranceTime.disableTolerance
                    )
                // A null type and an unrecognised type name both fall back to SUSPEND. The
                // tolerances above stay in seconds, as ToleranceDto and its readers take them.
                val type = restriction.type?.let {
                    AppRestrictionType.fromRawName(it) ?: AppRestrictionType.SUSPEND
                } ?: AppRestrictionType.SUSPEND
                // excludedPackages and minimumSpeed are passed through as given.
                AppRestrictionDto(
                    tolerance = toleranceTime,
                    excludedPackages = restriction.excludedPackages,
                    minimumSpeed = restriction.minimumSpeed,
                    type = type
                )
            }
    // Schedulers
    val schedule = this.scheduler?.takeIf { it.days.isNotEmpty() }
        ?.let { userSchedule ->
            val days =
                userSchedule.days.map { userDay ->
                    val name = DayName.fromRawName(userDay.name)
                    // Each day's from and to strings go through TimeParser.parse, and its name
                    // through DayName.fromRawName.
                    val from = TimeDto.TimeParser.parse(userDay.from)
                    val to = TimeDto.TimeParser.parse(userDay.to)
                    DayDto(name, from, to)
                }
            // Reached only when the scheduler has at least one day; a missing scheduler or an
            // empty day list gives null.
            ScheduleDto(days)
        }

    // The schedule passes a second non-empty check before it goes into the DTO, so an empty day
    // list never reaches it.
    return LocationProfileDto(
        type = type,
        locationRestriction = locationRestriction,
        phoneCallRestriction = phoneCallRestriction,
        appsRestriction = appsRestriction,
        schedule = schedule?.takeIf { !it.days.isNullOrEmpty() },
    )
}
