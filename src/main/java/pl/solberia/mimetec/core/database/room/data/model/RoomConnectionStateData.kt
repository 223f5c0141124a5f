/*
 * Room entity storing one connection snapshot per row in table connection-state, keyed by time;
 * only time and networkInterface are required, the cellular and Wi-Fi details may be null.
 */
package pl.solberia.mimetec.core.database.room.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
  tableName = "connection-state",
  indices = [Index("time")],
)
/**
 * Two snapshots with the same time share a primary key, so time must be unique per row.
 */
public data class RoomConnectionStateData(
  @PrimaryKey
  @ColumnInfo(name = "time")
  public val time: Long,
  @ColumnInfo(name = "networkInterface")
  public val networkInterface: String,
  @ColumnInfo(name = "cellSignalStrength")
  public val cellSignalStrength: Int?,
  @ColumnInfo(name = "cellConnectionType")
  public val cellConnectionType: String?,
  @ColumnInfo(name = "ip")
  public val ip: String?,
  @ColumnInfo(name = "ssid")
  public val ssid: String?,
  @ColumnInfo(name = "mac")
  public val mac: String?,
)
