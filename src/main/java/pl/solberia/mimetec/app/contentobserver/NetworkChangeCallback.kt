/*
 * Turns connectivity callbacks into WifiData pushed to the monitor's networkRelay. Availability,
 * capability, link and losing events rebuild a snapshot from current state. Loss or unavailability
 * pushes an empty WifiData so that downstream sees the disconnect.
 */
package pl.solberia.mimetec.app.contentobserver

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import pl.solberia.mimetec.domain.mtp.WifiData

/**
 * Publishes the current Wi-Fi network data of the monitor on every network change.
 */
internal class NetworkChangeCallback(private val monitor: WifiNetworkMonitor) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        handleNetworkUpdate(network)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        handleNetworkUpdate(network)
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        handleNetworkUpdate(network)
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        handleNetworkUpdate(network)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        monitor.networkRelay.accept(WifiData())
    }

    override fun onUnavailable() {
        monitor.networkRelay.accept(WifiData())
    }

    /**
     * Link details come from the callback's network, but bssid and ssid are read from the Wi-Fi
     * manager's current connection info, not from that network.
     */
    private fun handleNetworkUpdate(network: Network) = with(monitor) {
        val linkProperties = connectivityManager.getLinkProperties(network)
        val bssid = wifiManager.connectionInfo.bssid
        // Strips one pair of enclosing quotes, so a quoted Home becomes Home; an ssid without
        // quotes on both ends is left unchanged.
        val name = wifiManager.connectionInfo.ssid.removeSurrounding("\"")
        val proxyHost = linkProperties?.httpProxy?.host
        val dns = linkProperties.dnsServers()
        val gateway = linkProperties.gatewayAddress()
        val wifiData = WifiData(
            bssid = bssid,
            ssid = name,
            proxy = proxyHost,
            dns = dns,
            gateway = gateway
        )
        networkRelay.accept(wifiData)
    }
}
