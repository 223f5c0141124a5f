/*
 * Converts between the movement DTO and the Room location row in both directions. Address parts
 * are copied field by field, and a missing address stays null. The movement type is stored as its
 * rawType, and the status is stored by enum name.
 */
package location.room

import location.dto.LocationAddressDto
import location.dto.LocationDto
import location.dto.MovementDto
import pl.solberia.mimetec.core.database.room.data.model.location.RoomLocationData
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationStatus
import pl.solberia.mimetec.core.shared.common.data.model.location.MovementType

/**
 * The DTO has no status, so the caller supplies it, and it is stored as status.name.
 */
fun MovementDto.toRoomLocationData(status: LocationStatus): RoomLocationData {
    val location = this.location
    return RoomLocationData(
            location.date,
            location.latitude,
            location.longitude,
            location.altitude,
            location.accuracy,
            distanceInMeters,
            speedInKmPerH,
            type.rawType,
            status.name,
            location.fromMockProvider,
            location.address?.let {
                RoomLocationAddressData(it.country, it.countryCode, it.city, it.postalCode, it.street, it.streetNumber)
            }
    )
}

/**
 * The stored status is dropped, and the LocationDto argument after fromMockProvider is always
 * false. The type is found by matching rawType, and a stored value that matches no MovementType
 * throws NoSuchElementException.
 */
fun RoomLocationData.toLocationData(): MovementDto {
    return MovementDto(
            LocationDto(
                    latitude,
                    longitude,
                    altitude,
                    accuracy,
                    date,
                    fromMockProvider,
                    false,
                    addressData?.let {
                        LocationAddressDto(it.country, it.countryCode, it.city, it.postalCode, it.street, it.streetNumber)
                    }
            ),
            distance,
            speed,
            MovementType.entries.first { it.rawType == this.type }
    )
}
