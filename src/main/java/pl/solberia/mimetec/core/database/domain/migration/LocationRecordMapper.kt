/*
 * Copies an old location record into a LocationDto, attaching an address DTO built from the
 * record's profile entity when one exists.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.location3.ProfileTextEntity as LocationProfileEntity
import app.location3.LocationRecordEntity
import io.reactivex.rxjava3.functions.Function
import location.dto.LocationAddressDto
import location.dto.LocationDto

/**
 * 数据库内容迁移 - 步骤5：位置记录映射器
 *
 * 说明：
 *  - 将旧位置记录映射为 [LocationDto]，缺失的海拔取 0.0。
 */
object LocationRecordMapper : Function<LocationRecordEntity, LocationDto> {
    /**
     * Latitude, longitude, accuracy, timestamp and enabled are required; a null in any throws
     * NullPointerException.
     */
    override fun apply(locationBundle: LocationRecordEntity): LocationDto {
        val latitude = locationBundle.latitude!!
        val longitude = locationBundle.longitude!!
        var altitude = locationBundle.altitude
        // A null altitude becomes 0.0; 120.5 passes through unchanged.
        if (altitude == null) {
            altitude = 0.0
        }
        val altitude2 = altitude
        val accuracy = locationBundle.accuracy!!
        val unixTime = locationBundle.timestamp!!
        // The record's enabled flag fills isMock.
        val isMock = locationBundle.enabled!!
        val locationProfileEntity: LocationProfileEntity? = locationBundle.profileEntity
        // Six profile fields are copied in order; without a profile entity the address is null.
        val locationAddressDto = if (locationProfileEntity != null) {
            LocationAddressDto(
                locationProfileEntity.label,
                locationProfileEntity.token,
                locationProfileEntity.category,
                locationProfileEntity.source,
                locationProfileEntity.reference,
                locationProfileEntity.note
            )
        } else {
            null
        }
        // The argument after isMock is fixed to false for every migrated record.
        return LocationDto(
            latitude,
            longitude,
            altitude2,
            accuracy,
            unixTime,
            isMock,
            false,
            locationAddressDto
        )
    }
}
