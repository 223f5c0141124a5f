/*
 * Tracks the device's current network through ConnectivityManager callbacks and publishes a
 * NetworkInfo2 snapshot for each change. register() subscribes this object once. After that,
 * onAvailable, onCapabilitiesChanged and onLinkPropertiesChanged all rebuild a connected snapshot
 * via createConnectionInfo, store it in connectionRepository and pass it to controller. The last
 * handled network is kept in lastNetwork, so onLost reacts only when that same network goes away:
 * it sends a disconnected snapshot and clears the state.
 */
package pl.solberia.mimetec.device.network

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.connectivity.NetworkBundle
import app.connectivity.NetworkMonitor as NetworkController
import connectivity.NetworkChangeObserver as NetworkRegistrar
import pl.solberia.mimetec.core.shared.common.data.model.network.NetworkInterface
import pl.solberia.mimetec.data.communication.connection.ConnectionRepository
import pl.solberia.mimetec.device.tool.BuildVersion
import app.network.state.NetworkInfo as NetworkInfo2
import app.wifi3.FullWifiData
import app.wifi3.WifiRepository

internal class NetworkMonitor(
        private val connectivityManager: ConnectivityManager,
        private val connectionRepository: ConnectionRepository,
        private val controller: NetworkController,
        private val ipProvider: AndroidNetworkIpProvider,
        private val wifiApi: WifiRepository
) : ConnectivityManager.NetworkCallback(), NetworkRegistrar {
    /**
     * Guards register() so the callback is added at most once per instance.
     */
    private var registered = false
    /**
     * Network and snapshot from the latest handleNetworkChange; null before any callback and after
     * the matching onLost.
     */
    private var lastNetwork: NetworkBundle? = null

    override fun register() {
        if (!registered) {
            // From API 24 the callback follows only the system's default network. Older versions
            // fall back to a request matching any network with one of the three transports, so
            // callbacks may arrive for several networks and the most recent one overwrites
            // lastNetwork.
            if (BuildVersion.isAtLeastApi24()) {
                connectivityManager.registerDefaultNetworkCallback(this)
            } else {
                val builder = NetworkRequest.Builder()
                builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                builder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                connectivityManager.registerNetworkCallback(builder.build(), this)
            }
            registered = true
        }
    }

    /**
     * Classifies the network by a substring of its link interface name, checked in the order wlan,
     * eth, rmnet; for example "wlan0" gives WIFI with the IP from ipProvider. Missing link
     * properties, or any other name such as "ccmni0", produce UNKNOWN with a null ip.
     */
    private fun createConnectionInfo(network: Network, connected: Boolean): NetworkInfo2 {
        val connectionInfo = connectivityManager.getLinkProperties(network)?.run {
            when {
                // mac stays null unless getCurrentWifi returns a FullWifiData, in which case its
                // bssid is used.
                interfaceName?.contains("wlan") == true -> NetworkInfo2(
                        connected = connected,
                        networkInterface = NetworkInterface.WIFI,
                        ip = ipProvider.findAddress(AndroidNetworkIpProvider.NetworkType.WIFI),
                        mac = (wifiApi.getCurrentWifi() as? FullWifiData)?.bssid
                )
                interfaceName?.contains("eth") == true -> NetworkInfo2(
                        connected = connected,
                        networkInterface = NetworkInterface.ETHERNET,
                        ip = ipProvider.findAddress(AndroidNetworkIpProvider.NetworkType.ETHERNET)
                )
                interfaceName?.contains("rmnet") == true -> NetworkInfo2(
                        connected = connected,
                        networkInterface = NetworkInterface.CELLULAR,
                        ip = ipProvider.findAddress(AndroidNetworkIpProvider.NetworkType.CELLULAR)
                )
                else -> null
            }
        }
        return connectionInfo ?: NetworkInfo2(
                connected = connected,
                networkInterface = NetworkInterface.UNKNOWN,
                ip = null
        )

    }

    /**
     * Every change callback treats the network as connected; the repository is updated before the
     * controller is notified.
     */
    private fun handleNetworkChange(network: Network) {
        val connectionInfo = createConnectionInfo(network, true)
        lastNetwork = NetworkBundle(
            network = network,
            networkInfo = connectionInfo
        )
        connectionRepository.connectionInfo = connectionInfo
        controller.onNetworkInfo(connectionInfo)
    }

    override fun onAvailable(network: Network) {
        handleNetworkChange(network)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        handleNetworkChange(network)
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        handleNetworkChange(network)
    }

    override fun onLost(network: Network) {
        // Nothing to report if no network has been handled yet.
        val lastNetwork = lastNetwork ?: return
        // Losing a network other than the last handled one is ignored, which matters when the
        // pre-24 request delivers several networks.
        if (lastNetwork.network == network) {
            // The snapshot is rebuilt with connected = false rather than reused from lastNetwork,
            // so the interface type and ip are read again.
            val connectionInfo = createConnectionInfo(lastNetwork.network, false)
            controller.onNetworkInfo(connectionInfo)
            this.lastNetwork = null

            connectionRepository.connectionInfo = connectionInfo
        }
    }
}
