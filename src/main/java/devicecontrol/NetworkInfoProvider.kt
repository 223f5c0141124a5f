package devicecontrol

import app.connectivity3.NetworkData
import app.network.state.NetworkInfo
import pl.solberia.mimetec.core.shared.common.data.model.network.CellConnectionType

/**
 * The device's current connections: Wi-Fi, mobile and ethernet state, addresses and signal.
 */
interface NetworkInfoProvider {
    fun isWifiConnected(): Boolean
    fun getWifiSsid(): String
    fun getCellularNetworks(): List<NetworkData>
    fun isMobileConnected(): Boolean
    fun getActiveConnection(): NetworkInfo?
    fun getCellularIp(): String
    fun getSignalStrength(): Int?
    fun getCellConnectionType(): CellConnectionType?
    fun getWifiIp(): String
    fun getEthernetIp(): String?
    fun isConnectionActive(): Boolean
    fun getMacAddress(): String?
}
