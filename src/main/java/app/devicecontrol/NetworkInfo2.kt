package app.devicecontrol

import app.connectivity3.NetworkData
import app.network.state.NetworkInfo
import pl.solberia.mimetec.core.shared.common.data.model.network.CellConnectionType

/**
 * The device's network API: the current connections (Wi-Fi, mobile and ethernet state, addresses
 * and signal) as functions, and the same values with the operator and SIM ones as properties.
 */
interface NetworkInfo2 {
    fun getCellConnectionType(): CellConnectionType?
    val cellData: List<NetworkData>
    val ipAddress: String
    val isConnected: Boolean
    val isMobileData: Boolean
    val isWifi: Boolean
    val networkInfo: NetworkInfo
    val operatorName: String
    /**
     * signal is the only nullable member here. Every other value must always be non-null.
     */
    val signal: Int?
    val simOperator: String
    val simSerial: String
    val phoneNumber: String
    fun isWifiConnected(): Boolean
    fun getWifiSsid(): String
    fun getCellularNetworks(): List<NetworkData>
    fun isMobileConnected(): Boolean
    fun getActiveConnection(): NetworkInfo?
    fun getCellularIp(): String
    fun getSignalStrength(): Int?
    fun getWifiIp(): String
    fun getEthernetIp(): String?
    fun isConnectionActive(): Boolean
    fun getMacAddress(): String?
}
