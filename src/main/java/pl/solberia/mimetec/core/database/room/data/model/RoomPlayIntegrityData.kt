/*
 * Room entity for table play-integrity holding an optional nonce and token; pk defaults to 0, so
 * rows built without it share one key.
 */
package pl.solberia.mimetec.core.database.room.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "play-integrity")
public data class RoomPlayIntegrityData(
  @PrimaryKey
  public val pk: Int = 0,
  public val nonce: String? = null,
  public val token: String? = null,
)
