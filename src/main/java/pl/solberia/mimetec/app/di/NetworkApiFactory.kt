package pl.solberia.mimetec.app.di

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import app.connectivity.CarrierSource
import app.repository.LocationRestrictionStore
import devicecontrol.NetworkInfoProvider
import javax.inject.Provider
import pl.solberia.mimetec.device.network.AndroidNetworkIpProvider
import pl.solberia.mimetec.device.network.WifiNetworkInfoProvider

/**
 * Dagger factory of the network API the device status reads (Wi-Fi, cellular networks, addresses, the
 * active connection, operator and SIM): [WifiNetworkInfoProvider], the one implementation there is.
 */
class NetworkApiFactory(
    private val connectivityManagerProvider: Provider<ConnectivityManager>,
    private val wifiManagerProvider: Provider<WifiManager>,
    private val cellularNetworkDataProvider: Provider<CarrierSource>,
    private val connectionRepositoryProvider: Provider<LocationRestrictionStore>,
    private val ipProvider: Provider<AndroidNetworkIpProvider>,
    private val telephonyManagerProvider: Provider<TelephonyManager>,
) : Provider<NetworkInfoProvider> {
    override fun get(): NetworkInfoProvider = WifiNetworkInfoProvider(
        connectivityManagerProvider.get(),
        wifiManagerProvider.get(),
        cellularNetworkDataProvider.get(),
        connectionRepositoryProvider.get(),
        telephonyManagerProvider.get(),
        ipProvider.get(),
    )
}
