/*
 * Room entity for one stored battery reading, keyed by an id the caller supplies rather than one
 * Room generates.
 */
package pl.solberia.mimetec.core.database.room.data.model.battery

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "battery-status-v1")
data class RoomBatteryStatusData(
    @PrimaryKey
    val id: Int,
    val charging: Boolean,
    val level: Int,
    val condition: String,
    val health: String,
)
