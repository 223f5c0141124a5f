package pl.solberia.mimetec.app.listener

import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import app.phonecall.PhoneCallEventData
import pl.solberia.mimetec.core.shared.common.data.model.eventbus.phonecall.PhoneCallState
import pl.solberia.mimetec.core.shared.common.data.model.eventbus.phonecall.PhoneCallType
import pl.solberia.mimetec.device.tool.BuildVersion

/**
 * PhoneStateListener is deprecated from API 31, where TelephonyStateCallback is used instead.
 */
@Suppress("deprecation")
class CallStateListener(private val controller: ConnectionController) : PhoneStateListener() {
    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
        val prevState = controller.phoneCallState
        val nextState = when (state) {
            TelephonyManager.CALL_STATE_IDLE -> PhoneCallState.IDLE
            TelephonyManager.CALL_STATE_RINGING -> PhoneCallState.RINGING
            TelephonyManager.CALL_STATE_OFFHOOK -> PhoneCallState.OFF_HOOK
            else -> PhoneCallState.UNDEFINED
        }
        // The type comes from the previous and new state together. IDLE to OFF_HOOK gives
        // INCOMING, RINGING to OFF_HOOK gives OUTGOING, and OFF_HOOK to IDLE gives UNDEFINED.
        val callType = when (prevState) {
            PhoneCallState.IDLE -> when (nextState) {
                PhoneCallState.OFF_HOOK -> PhoneCallType.INCOMING
                else -> PhoneCallType.OUTGOING
            }
            PhoneCallState.UNDEFINED -> when (nextState) {
                PhoneCallState.RINGING -> PhoneCallType.INCOMING
                else -> PhoneCallType.NONE
            }
            PhoneCallState.RINGING -> when (nextState) {
                PhoneCallState.OFF_HOOK -> PhoneCallType.OUTGOING
                else -> PhoneCallType.INCOMING
            }
            PhoneCallState.OFF_HOOK -> when (nextState) {
                PhoneCallState.RINGING -> PhoneCallType.INCOMING
                else -> PhoneCallType.UNDEFINED
            }
            // Null only before the first call-state event has been stored.
            null -> PhoneCallType.UNDEFINED
        }

        val stateData = PhoneCallEventData(
            number = incomingNumber,
            state = nextState,
            type = callType
        )
        // Stored before publishing, so phoneCallState already holds nextState when the event goes
        // out.
        controller.phoneCallState = nextState

        // Each event is logged and goes to the relay.
        controller.phoneCallEventBus.publish(stateData)
    }

    override fun onDataConnectionStateChanged(state: Int, networkType: Int) {
        controller.updateNetworkType(networkType)
    }

    override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
        signalStrength.run {

            // Before API 29, the lower of the CDMA and EVDO readings is used; minOf is never null,
            // so only the API 29+ path can fall through to 0.
            val dbm = if (BuildVersion.isAtLeastApi29()) {
                cellSignalStrengths
                    .firstOrNull()
                    ?.dbm
            } else {
                minOf(
                    cdmaDbm, evdoDbm
                )
            } ?: kotlin.run {
                // Used when no cell signal strengths are reported.
                0
            }

            controller.apply {
                repository.apply {
                    cellSignalStrength = dbm
                }
            }
        }
    }
}
