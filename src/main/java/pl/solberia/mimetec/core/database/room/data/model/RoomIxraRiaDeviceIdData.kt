/*
 * Room entity for table conditional-access-device-id, mapping an integer key pk to a non-null
 * deviceId string.
 */
package pl.solberia.mimetec.core.database.room.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "conditional-access-device-id")
public data class RoomIxraRiaDeviceIdData(
  @PrimaryKey
  public val pk: Int,
  public val deviceId: String,
)
