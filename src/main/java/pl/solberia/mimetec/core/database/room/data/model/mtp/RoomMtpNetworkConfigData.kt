package pl.solberia.mimetec.core.database.room.data.model.mtp

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row of `mtp_network_config`: a network of an mtp action, linked to it by parentPk (the
 * action's pk). The MAC addresses are stored as JSON text.
 */
@Entity(
    tableName = "mtp_network_config",
    foreignKeys = [ForeignKey(
        entity = RoomMtpData::class,
        parentColumns = ["pk"],
        childColumns = ["parent_pk"],
        onDelete = ForeignKey.CASCADE,
    )],
    indices = [Index("parent_pk")],
)
data class RoomMtpNetworkConfigData(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "pk")
    val pk: Int = 0,
    @ColumnInfo(name = "parent_pk")
    val parentPk: Long?,
    @ColumnInfo(name = "ssid")
    val ssid: String?,
    @ColumnInfo(name = "mac_addresses")
    val macAddresses: List<String>?,
)
