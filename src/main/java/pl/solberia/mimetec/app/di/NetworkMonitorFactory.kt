/*
 * Builds the device-layer network observer from the connectivity manager, connection repository,
 * IP provider and Wi-Fi repository, with the app-level NetworkMonitor passed in as its controller.
 */
package pl.solberia.mimetec.app.di

import android.net.ConnectivityManager
import app.connectivity.NetworkMonitor
import app.wifi3.WifiRepository
import pl.solberia.mimetec.data.communication.connection.ConnectionRepository
import pl.solberia.mimetec.device.network.AndroidNetworkIpProvider
import pl.solberia.mimetec.device.network.NetworkMonitor as AndroidNetworkObserver
import javax.inject.Provider

class NetworkMonitorFactory(private val module: QrConnectionModule, private val connectivityManager: Provider<ConnectivityManager>, private val connectionRepository: Provider<ConnectionRepository>, private val controller: Provider<NetworkMonitor>, private val networkIpProvider: Provider<AndroidNetworkIpProvider>, private val wifiApi: Provider<WifiRepository>) : Provider<Any> {

    /**
     * AndroidNetworkObserver is an import alias for the device-layer NetworkMonitor. It is a
     * different class from the app.connectivity NetworkMonitor supplied through controller.
     */
    override fun get(): Any = AndroidNetworkObserver(
        connectivityManager.get(),
        connectionRepository.get(),
        controller.get(),
        networkIpProvider.get(),
        wifiApi.get()
    )

}
