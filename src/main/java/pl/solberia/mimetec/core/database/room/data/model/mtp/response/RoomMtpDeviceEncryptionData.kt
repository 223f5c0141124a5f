package pl.solberia.mimetec.core.database.room.data.model.mtp.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of `mtp_response_device_encryption`, as MtpResponseDaoImpl reads and writes it; keyed by time.
 */
@Entity(tableName = "mtp_response_device_encryption")
data class RoomMtpDeviceEncryptionData(
    @PrimaryKey
    @ColumnInfo(name = "time")
    val time: String?,
    @ColumnInfo(name = "encrypted")
    val encrypted: Boolean,
)
