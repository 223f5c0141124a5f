package pl.solberia.mimetec.core.database.room.data.model.mtp.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of `mtp_response_adb`, as MtpResponseDaoImpl reads and writes it; keyed by time.
 */
@Entity(tableName = "mtp_response_adb")
data class RoomMtpAdbData(
    @PrimaryKey
    @ColumnInfo(name = "time")
    val time: String?,
    @ColumnInfo(name = "safe")
    val safe: Boolean,
)
