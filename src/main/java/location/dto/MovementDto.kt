package location.dto

import pl.solberia.mimetec.core.shared.common.data.model.location.MovementType

internal data class MovementDto(
    val location: LocationDto,
    val distanceInMeters: Double?,
    val speedInKmPerH: Double?,
    val type: MovementType
) {

    /**
     * The location-only form leaves distance and speed null and sets type to UNKNOWN.
     */
    constructor(location: LocationDto) : this(location, null, null, MovementType.UNKNOWN)

    /**
     * Null values skip these checks. Zero passes, and negatives throw IllegalArgumentException.
     */
    init {
        distanceInMeters?.run { require(this >= 0) { "Distance cannot be negative" } }
        speedInKmPerH?.run { require(this >= 0) { "Speed cannot be negative" } }
    }
}
