/*
 * Room entity recording whether a server contact succeeded, keyed by time; two records with equal
 * times share a key.
 */
package pl.solberia.mimetec.core.database.room.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "server-contact")
public data class RoomServerContactData(
  public val success: Boolean,
  @PrimaryKey
  public val time: Long,
)
