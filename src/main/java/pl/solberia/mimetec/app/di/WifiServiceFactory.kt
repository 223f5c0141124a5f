/*
 * Builds a new TryToConnect on each get from a WifiRepository and a ConnectivityChecker, both
 * resolved from their providers at call time.
 */
package pl.solberia.mimetec.app.di

import app.connectivity3.ConnectivityChecker
import javax.inject.Provider
import pl.solberia.mimetec.domain.wifi.TryToConnect
import app.wifi3.WifiRepository

class WifiServiceFactory(
    val module: ProviderStub,
    wifiApiProvider: WifiApiFactory,
    val netCheckProvider: Provider<ConnectivityChecker>
) : Provider<TryToConnect> {
    /**
     * Exposes the WifiApiFactory parameter through its Provider<WifiRepository> interface.
     */
    val wifiApiProvider: Provider<WifiRepository> = wifiApiProvider

    override fun get(): TryToConnect {
        val wifiApi = wifiApiProvider.get()
        val netCheck = netCheckProvider.get()

        return TryToConnect(wifiApi, netCheck)
    }
}
