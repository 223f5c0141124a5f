package pl.solberia.mimetec.app.listener

import app.eventbus2.StateBus
import pl.solberia.mimetec.core.shared.common.data.model.eventbus.phonecall.PhoneCallState
import pl.solberia.mimetec.core.shared.common.data.model.network.CellConnectionType
import pl.solberia.mimetec.data.communication.connection.CellConnectionLabels
import pl.solberia.mimetec.data.communication.connection.ConnectionRepository
import app.telephony.PhoneCallStates

/**
 * Shared by both telephony listeners, so either one writes into the same repository.
 */
class ConnectionController(
    val repository: ConnectionRepository,
    val networkTypeMapper: CellConnectionLabels,
    val phoneCallStateMapper: PhoneCallStates,
    val phoneCallEventBus: StateBus
) {
    /**
     * Null until the first call-state event; CallStateListener maps a null previous state to
     * PhoneCallType.UNDEFINED.
     */
    var phoneCallState: PhoneCallState? = null

    fun updateNetworkType(networkType: Int) {
        // Network type ids as reported by the telephony framework
        val mapped = when (networkType) {
            1 -> CellConnectionType.TYPE_2G_GPRS
            2 -> CellConnectionType.TYPE_2G_EDGE
            3 -> CellConnectionType.TYPE_3G_UMTS
            4 -> CellConnectionType.TYPE_2G_CDMA
            5 -> CellConnectionType.TYPE_3G_EVDO_0
            6 -> CellConnectionType.TYPE_3G_EVDO_A
            7 -> CellConnectionType.TYPE_2G_1XRTT
            8 -> CellConnectionType.TYPE_3G_HSDPA
            9 -> CellConnectionType.TYPE_3G_HSUPA
            10 -> CellConnectionType.TYPE_3G_HSPA
            12 -> CellConnectionType.TYPE_3G_EVDO_B
            13 -> CellConnectionType.TYPE_4G_LTE
            14 -> CellConnectionType.TYPE_3G_EHRPD
            15 -> CellConnectionType.TYPE_3G_HSPAP
            16 -> CellConnectionType.TYPE_2G_GSM
            17 -> CellConnectionType.TYPE_3G_TD_SCDMA
            18 -> CellConnectionType.TYPE_4G_IWLAN
            19 -> CellConnectionType.TYPE_4G_LTE_CA
            20 -> CellConnectionType.TYPE_5G_NR
            else -> CellConnectionType.TYPE_UNKNOWN
        }
        // Overwritten on every update; the last reported type wins.
        repository.cellConnectionType = mapped
    }
}
