/*
 * Assembles a WifiConfigurator from a Wi-Fi repository and a Wi-Fi profile repository, fetching
 * each one once per get() call.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.wifi.WifiConfigurator
import pl.solberia.mimetec.domain.wifi.WifiProfileRepository
import app.wifi3.WifiRepository

class WifiDomainProvider(
    val module: ProviderStub,
    wifiApiFactory: WifiApiFactory,
    wifiProfileRepoFactory: WifiProfileRepoFactory
) : Provider<WifiConfigurator> {

    /**
     * Both factories are held through their Provider interfaces. The configurator receives the
     * repository first and the profile repository second.
     */
    val wifiApi: Provider<WifiRepository> = wifiApiFactory

    val wifiProfileRepo: Provider<WifiProfileRepository> = wifiProfileRepoFactory

    override fun get(): WifiConfigurator {
        val wifi = wifiApi.get()
        val profileRepo = wifiProfileRepo.get()
        return WifiConfigurator(
            wifi,
            profileRepo,
        )
    }
}
