/*
 * Shares Wi-Fi state; the BehaviorRelay replays its latest value to late subscribers.
 */
package app.eventbus2

import com.jakewharton.rxrelay3.BehaviorRelay
import pl.solberia.mimetec.domain.wifi.WifiState

class WifiStateHolder {

    val wifiStates = BehaviorRelay.create<WifiState>()
}
