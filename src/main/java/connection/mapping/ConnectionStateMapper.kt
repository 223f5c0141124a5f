/*
 * Converts a stored Room connection-state row into a ConnectionStateDto, rebuilding the enum
 * fields from their stored names.
 */
package connection.mapping

import app.network.state.ConnectionStateDto
import pl.solberia.mimetec.core.database.room.data.model.RoomConnectionStateData
import pl.solberia.mimetec.core.shared.common.data.model.network.CellConnectionType
import pl.solberia.mimetec.core.shared.common.data.model.network.NetworkInterface

/**
 * valueOf throws IllegalArgumentException when a stored name matches no constant. For the cell
 * type, only null falls back to TYPE_UNKNOWN; a non-null unknown name still throws.
 */
internal fun RoomConnectionStateData.toConnectionState() =
    ConnectionStateDto(
        time = this.time,
        networkInterface = NetworkInterface.valueOf(this.networkInterface),
        cellSignalStrength = this.cellSignalStrength,
        cellConnectionType = this.cellConnectionType?.run { CellConnectionType.valueOf(this) }
            ?: CellConnectionType.TYPE_UNKNOWN,
        ip = this.ip,
        ssid = this.ssid,
        mac = this.mac
    )
