package pl.solberia.mimetec.core.database.room.data.model.mtp.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of `mtp_response_network_change`, as MtpResponseDaoImpl reads and writes it; keyed by time.
 */
@Entity(tableName = "mtp_response_network_change")
data class RoomMtpNetworkChangeData(
    @PrimaryKey
    @ColumnInfo(name = "time")
    val time: String?,
    @ColumnInfo(name = "ssid")
    val ssid: String?,
    @ColumnInfo(name = "bssid")
    val bssid: String?,
    @ColumnInfo(name = "dns_changed")
    val dnsChanged: Boolean,
    @ColumnInfo(name = "proxy_changed")
    val proxyChanged: Boolean,
    @ColumnInfo(name = "gateway_changed")
    val gatewayChanged: Boolean,
)
