/*
 * Holds the wifi state bus to which WifiStateReceiver publishes mapped states.
 */
package app.wifi2

import app.eventbus2.WifiStateHolder

class WifiStateController(val wifiStateBus: WifiStateHolder)
