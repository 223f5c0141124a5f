/*
 * Broadcast receiver that logs each received action and translates the WifiManager wifi state
 * extra into a WifiState pushed to the controller's bus. A null intent does nothing.
 */
package app.wifi2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import app.command3.StringEventListener
import pl.solberia.mimetec.domain.wifi.WifiState

class WifiStateReceiver(
    private val controller: WifiStateController,
    private val broadcastLogger: StringEventListener
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        intent?.action?.let {
            broadcastLogger.onTextEvent(it)
        }

        intent?.run {
            // A missing extra defaults to WIFI_STATE_UNKNOWN, which maps to WifiState.UNKNOWN.
            val wifiState = getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)

            // Every non-null intent publishes a state, so even one unrelated to wifi publishes
            // UNKNOWN.
            controller.wifiStateBus.wifiStates.accept(
                when (wifiState) {
                    WifiManager.WIFI_STATE_DISABLING -> WifiState.DISABLING
                    WifiManager.WIFI_STATE_ENABLING -> WifiState.ENABLING
                    WifiManager.WIFI_STATE_ENABLED -> WifiState.ENABLED
                    WifiManager.WIFI_STATE_DISABLED -> WifiState.DISABLED
                    else -> WifiState.UNKNOWN
                }
            )
        }
    }
}
