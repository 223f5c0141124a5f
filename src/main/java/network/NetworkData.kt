package network

import pl.solberia.mimetec.core.shared.common.data.model.network.CellConnectionType

/**
 * Holds mobile and Wi-Fi connection details; the MAC address and cell fields are nullable.
 */
data class NetworkData(
    val mobileNetwork: Boolean,
    val mobileNetworkIp: String,
    val wifiSsid: String,
    val wifiIp: String,
    val wifiMacAddress: String?,
    val cellSignalStrength: Int?,
    val cellConnectionType: CellConnectionType?
)
