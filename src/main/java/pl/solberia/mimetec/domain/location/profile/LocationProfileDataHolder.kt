/*
 * Snapshot of a location profile with its current, last, last sent and last unsent movements;
 * MovementDataMapper returns a new copy with currentMovement filled.
 */
package pl.solberia.mimetec.domain.location.profile

import app.dto.LocationProfileDto
import location.dto.MovementDto

data class LocationProfileDataHolder(
    val profile: LocationProfileDto,
    val currentMovement: MovementDto?,
    val lastLocation:  MovementDto?,
    val lastSendMovementData: MovementDto?,
    val lastUnsentMovementData: MovementDto?
)
