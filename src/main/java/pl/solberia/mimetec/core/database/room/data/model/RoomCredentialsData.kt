/*
 * Room entity for table credentials; id defaults to "1", so rows built without an id share one
 * primary key, and the other fields default to null.
 */
package pl.solberia.mimetec.core.database.room.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "credentials")
public data class RoomCredentialsData(
  @PrimaryKey
  public val id: String = "1",
  public val bearer: String? = null,
  public val serverAddress: String? = null,
  public val registrationType: String? = null,
)
