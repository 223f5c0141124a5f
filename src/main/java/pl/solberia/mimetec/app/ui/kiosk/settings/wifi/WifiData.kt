/*
 * Holds one scanned Wi-Fi network with its signal level and connection state.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

data class WifiData(
    val ssid: String,
    val bssid: String,
    val level: Int,
    val capabilities: String,
    val connectionState: ConnectionState
) {
    companion object {
        /**
         * Returns a copy with only the connection state replaced, as copy(connectionState = ...)
         * would.
         */
        fun WifiData.withConnectionState(connectionState: ConnectionState) =
            WifiData(ssid, bssid, level, capabilities, connectionState)
    }
}
