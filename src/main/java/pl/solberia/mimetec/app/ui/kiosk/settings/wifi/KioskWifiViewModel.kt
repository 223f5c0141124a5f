/*
 * Keeps the kiosk's Wi-Fi list in one lock-guarded ArrayList and publishes a copy through LiveData
 * after each change. Scans add NOT_CONNECTED entries, and updateCurrentConnection puts the
 * connected or connecting entry first. The network callback refreshes that entry on onAvailable
 * and drops CONNECTED entries on onLost. connect marks the target CONNECTING and asks the
 * controller to find it, then waits for the next onAvailable signal through the relay and checks
 * the current SSID. Success clears failed saved entries; any error, including the ten-second
 * timeout, marks the target CONNECTION_FAIL.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.core.Completable

import app.wifi.LegacyWifiController
import app.wifi3.FullWifiData
import app.policy5.PolicyRepository
import pl.solberia.logger.printer.PublishRelayFactory
import pl.solberia.mimetec.domain.location.LocationApi
import pl.solberia.mimetec.app.SingleLiveEvent

import domain.rx.subscribeIgnoring

import java.util.concurrent.TimeUnit
import pl.solberia.mimetec.app.ui.kiosk.settings.wifi.WifiData.Companion.withConnectionState

class KioskWifiViewModel(
        val wifiApi: LegacyWifiController,
        val connectivityManager: ConnectivityManager,
        val locationApi: LocationApi,
        val policyRepo: PolicyRepository
) : ViewModel() {

    companion object {
        val legacySecurityTypes = listOf("WEP","WPA","WPA2")

        val allSecurityTypes = listOf("WEP", "WPA", "WPA2", "WPA_EAP", "IEEE8021X")

        /**
         * Scan entries start as NOT_CONNECTED so that later scans can replace them, and the raw
         * RSSI is bucketed into levels 0 to 4.
         */
        private fun ScanResult.toWifiNetwork(): WifiData {
            return WifiData(
                    ssid = SSID,
                    bssid = BSSID,
                    level = WifiManager.calculateSignalLevel(level, 5),
                    capabilities = capabilities,
                    connectionState = ConnectionState.NOT_CONNECTED
            )
        }
    }

    enum class Message {
        UNABLE_TO_ADD_WIFI,
        WIFI_ADD_SUCCESS,
        WIFI_ADD_FAIL,
        WIFI_MANAGEMENT_DISABLED
    }

    val networks = MutableLiveData<List<WifiData>>(emptyList())
    /**
     * When false, updateAvailableNetworks lists only scan results whose SSID is among the
     * configured networks.
     */
    var showAllNetworks = true
    val wifiAddEvent = SingleLiveEvent<WifiAddData>()
    val messageEvent = SingleLiveEvent<Message>()

    /**
     * This is the same LiveData instance as networks, not a copy.
     */
    val exposedNetworks: MutableLiveData<List<WifiData>> = networks

    /**
     * Shared mutable backing list. Each access here happens inside synchronized(networkList), and
     * only copies are posted to observers.
     */
    val networkList = ArrayList<WifiData>()

    val callback = object: ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            updateCurrentConnection()
            // Emitted after the list refresh; it wakes a pending connect, which then checks
            // whether the new network carries the requested SSID.
            availabilityRelay.accept(Any())
        }

        override fun onUnavailable() {}

        override fun onLosing(network: Network, maxMsToLive: Int) {}

        override fun onLost(network: Network) {
            super.onLost(network)
            // Remove the connected network and update
            synchronized(networkList) {
                // Only CONNECTED entries go; CONNECTING and CONNECTION_FAIL entries stay, so a
                // pending attempt keeps its marker.
                networkList.removeAll(ConnectedFilter)
                (networks as MutableLiveData).postValue(ArrayList(networkList))
            }
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {

        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {

        }
    }

    fun isSavedNetwork(wifi: WifiData): Boolean {
        val configurations = wifiApi.getConfiguredNetworks()
        // Configured entries are compared with the SSID wrapped in double quotes, e.g. Office
        // matches "Office".
        return configurations.any { it.SSID == "\"${wifi.ssid}\"" }
    }

    fun connect(wifi: WifiData) {

        // Stop multiple connections
        if(synchronized(networkList) { networkList.any { it.connectionState == ConnectionState.CONNECTING } }) return

        val connectTimeout = 10L

        wifiApi.findByName("\"${wifi.ssid}\"")
                .doOnSubscribe {
                    // Runs at subscription, before findByName completes, so the list shows the
                    // target first as CONNECTING.
                    updateCurrentConnection(wifi.withConnectionState(ConnectionState.CONNECTING))
                }
                // Wait for the next available network and check that it is the requested one
                .andThen(availabilityRelay.firstOrError().flatMapCompletable {
                    val configuration = wifiApi.getCurrentWifi() as? FullWifiData
                    if(configuration?.ssid == wifi.ssid) {
                        Completable.complete()
                    } else Completable.error(MismatchedSsidException())

                })
                .timeout(connectTimeout, TimeUnit.SECONDS)
                .doOnComplete { handleConnectSuccess() }
                .doOnError {
                    // The failed entry goes to the top. ActiveConnectionFilter does not match it,
                    // so it stays until handleConnectSuccess removes it.
                    updateCurrentConnection(wifi.withConnectionState(ConnectionState.CONNECTION_FAIL))

                    // When this policy flag is on, connectTo is fired on the quoted SSID without
                    // waiting for it, and then both lists are refreshed.
                    if (policyRepo.isBluetoothEnabled()) {
                        var ssid = "\""+wifi.ssid+"\""
                        wifiApi.connectTo(ssid)
                                .subscribeIgnoring()
                        updateAvailableNetworks()
                        updateCurrentConnection()
                    }
                }
                .onErrorComplete()
                .subscribeIgnoring()
    }

    private fun handleConnectSuccess() {
        // Removal runs before the refresh, so stale failed markers for saved networks vanish along
        // with the old active entry.
        synchronized(networkList) { networkList.removeAll(ConnectionFailedFilter(this)) }
        updateCurrentConnection()
    }

    fun updateAvailableNetworks() {
        // Old scan entries go first. Connected, connecting and failed entries survive, and the
        // fresh results are appended after them.
        synchronized(networkList) { networkList.removeAll(NotConnectedFilter) }

        // Results are not merged by SSID, so the connected network can also appear as a
        // NOT_CONNECTED scan entry.
        val results = wifiApi.wifiManager.scanResults
        val scanNetworks: List<WifiData> = if(showAllNetworks) {
            results.map { it.toWifiNetwork() }
        } else {
            val configured = wifiApi.getConfiguredNetworks()
            results.filter { scanResult -> configured.any { it.SSID == "\"${scanResult.SSID}\"" } }.toList().map { it.toWifiNetwork() }
        }

        synchronized(networkList) {
            networkList.addAll(scanNetworks)
            (networks as MutableLiveData).postValue(ArrayList(networkList))
        }
    }

    /**
     * updates current connected wifi and puts it as first item on the list.
     * post current list to listeners.
     */
    fun updateCurrentConnection(wifi: WifiData? = null) {

        // With no argument, it reads the current Wi-Fi. If that is not FullWifiData, data is null
        // and the call only clears the active entries.
        val data = wifi ?: (wifiApi.getCurrentWifi() as? FullWifiData)?.run {
            WifiData(
                    ssid = ssid,
                    bssid = bssid,
                    level = WifiManager.calculateSignalLevel(level, 5),
                    capabilities = capabilities,
                    connectionState = ConnectionState.CONNECTED
            )
        }

        synchronized(networkList) {
            networkList.removeAll(ActiveConnectionFilter)
            data?.let {
                // Index 0 keeps the current connection first; e.g. [A failed, B, C] with D
                // connected becomes [D, A failed, B, C].
                networkList.add(0, data)
            }
            (networks as MutableLiveData).postValue(ArrayList(networkList))
        }
    }

    // Available networks update relay
    private val availabilityRelay: PublishRelay<Any> = PublishRelayFactory.createRelay("create(...)")

    override fun onCleared() {
        super.onCleared()
        connectivityManager.unregisterNetworkCallback(callback)
    }

}
