/*
 * Holds a timestamped connection state: a required interface and time, with nullable cell signal
 * strength, cell type, IP, SSID and MAC.
 */
package app.network.state

import pl.solberia.mimetec.core.shared.common.data.model.network.CellConnectionType
import pl.solberia.mimetec.core.shared.common.data.model.network.NetworkInterface

data class ConnectionStateDto(
    val time: Long,
    val networkInterface: NetworkInterface,
    val cellSignalStrength: Int?,
    val cellConnectionType: CellConnectionType?,
    val ip: String?,
    val ssid: String?,
    val mac: String?,
)
