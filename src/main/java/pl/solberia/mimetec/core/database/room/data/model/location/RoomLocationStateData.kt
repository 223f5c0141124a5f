/*
 * Room entity for integer states. pk defaults to 0, so Room assigns a fresh key on each insert.
 */
package pl.solberia.mimetec.core.database.room.data.model.location

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "locationState-v1")
data class RoomLocationStateData (
    @PrimaryKey(autoGenerate = true)
    val pk: Int = 0,
    val state: Int
)
