package pl.solberia.mimetec.core.database.room.data.model.messages

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import mapping.RoomMessageDialogData
import java.util.Date

/**
 * One row of `message`, as MessageDaoImpl reads and writes it. The dialog data is stored in the
 * `dialog_time_to_read_seconds` column and is null when that column is NULL.
 */
@Entity(tableName = "message")
data class RoomMessageData(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "type")
    val type: String?,
    @ColumnInfo(name = "message")
    val message: String?,
    @ColumnInfo(name = "date")
    val date: Date,
    @ColumnInfo(name = "opened")
    val opened: Boolean,
    @ColumnInfo(name = "sound")
    val sound: Boolean,
    @ColumnInfo(name = "vibrate")
    val vibrate: Boolean,
    @Embedded(prefix = "dialog_")
    val dialogData: RoomMessageDialogData?,
)
