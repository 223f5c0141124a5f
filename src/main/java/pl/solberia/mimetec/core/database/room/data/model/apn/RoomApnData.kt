/*
 * Room entity linking profileId to apnId; only the pair together forms the primary key.
 */
package pl.solberia.mimetec.core.database.room.data.model.apn

import androidx.room.Entity

@Entity(
  tableName = "apn",
  primaryKeys = ["apnId", "profileId"],
)
public data class RoomApnData(
  public val profileId: Int,
  public val apnId: Long,
)
