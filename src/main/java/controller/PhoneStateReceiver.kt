/*
 * Logs the action, maps the telephony state extra to the call State enum, and passes it with the
 * phone number to the call controller. A missing or unrecognized state string becomes UNKNOWN,
 * which still reaches the controller.
 */
package controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import app.command3.StringEventListener
import app.location.LocationCallData
import pl.solberia.mimetec.device.location.LocationUtils
import pl.solberia.mimetec.domain.location.call.State

class PhoneStateReceiver(
    private val controller: PhoneCallController,
    private val mapper: LocationUtils,
    private val broadcastLogger: StringEventListener,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        intent.action?.let(broadcastLogger::onTextEvent)


        val state = when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_IDLE -> State.IDLE
            TelephonyManager.EXTRA_STATE_RINGING -> State.RINGING
            TelephonyManager.EXTRA_STATE_OFFHOOK -> State.OFFHOOK
            else -> State.UNKNOWN
        }

        // The incoming number is used first, with Intent.EXTRA_PHONE_NUMBER as the fallback; if
        // both are absent, the number is null.
        val number =
            intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                ?: intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER)


        controller.onCallStateReceived(LocationCallData(state, number))
    }
}
