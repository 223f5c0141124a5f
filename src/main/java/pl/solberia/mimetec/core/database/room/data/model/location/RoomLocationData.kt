/*
 * Room entity for one location fix keyed by its date value, so two fixes with the same date share
 * one key. Its distance, speed and address may be absent.
 */
package pl.solberia.mimetec.core.database.room.data.model.location

import androidx.room.Entity
import androidx.room.PrimaryKey
import location.room.RoomLocationAddressData as RoomLocationAddress

/**
 * fromMockProvider marks fixes that were reported by a mock location provider.
 */
@Entity(tableName = "location-v1")
data class RoomLocationData(
    @PrimaryKey
    val date: Long,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val accuracy: Double,
    val distance: Double?,
    val speed: Double?,
    val type: String,
    val status: String,
    val fromMockProvider: Boolean,
    val addressData: RoomLocationAddress?
)
