package pl.solberia.mimetec.core.database.room.data.model.mtp

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.mtp.mapping.RoomMtpActionData
import app.mtp.mapping.RoomReactionData

/**
 * One row of `mtp`: an action with its reaction. pk 0 means no key yet; the insert turns it into
 * NULL so that SQLite assigns the next id.
 */
@Entity(tableName = "mtp")
data class RoomMtpData(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "pk")
    val pk: Int = 0,
    @Embedded(prefix = "action_")
    val action: RoomMtpActionData?,
    @Embedded(prefix = "reaction_")
    val reaction: RoomReactionData?,
)
