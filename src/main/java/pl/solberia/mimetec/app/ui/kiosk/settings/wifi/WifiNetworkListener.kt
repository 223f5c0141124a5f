/*
 * Callbacks from the Wi-Fi list to its owner for scan, connect and forget taps.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

interface WifiNetworkListener {
    fun onScanClicked()
    fun onConnectClicked(wifiNetwork: WifiData)
    fun onForgetClicked(wifiNetwork: WifiData)
}
