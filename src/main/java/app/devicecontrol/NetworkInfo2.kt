package app.devicecontrol

import app.connectivity3.NetworkData
import app.network.state.NetworkInfo
import pl.solberia.mimetec.core.shared.common.data.model.network.CellConnectionType

interface NetworkInfo2 {
    val cellConnectionType: CellConnectionType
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
}
