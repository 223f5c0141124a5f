package pl.solberia.mimetec.core.database.room.data.model.mtp.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of `mtp_response_password`, as MtpResponseDaoImpl reads and writes it; keyed by time.
 */
@Entity(tableName = "mtp_response_password")
data class RoomMtpPasswordData(
    @PrimaryKey
    @ColumnInfo(name = "time")
    val time: String?,
    @ColumnInfo(name = "is_set")
    val isSet: Boolean,
)
