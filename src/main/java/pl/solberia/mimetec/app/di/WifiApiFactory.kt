package pl.solberia.mimetec.app.di

import app.wifi.LegacyWifiController
import app.wifi.QGuardedWifiController
import app.wifi3.WifiRepository
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi

/**
 * Dagger factory of the Wi-Fi API. The platform keeps adding, connecting and removing networks through WifiManager
 * open from Android 10 only to device and profile owners, so the app as either gets the unguarded controller; otherwise
 * the controller that fails those operations from Android 10 on. The owner state is read on every get().
 */
class WifiApiFactory(
    private val adminApiProvider: Provider<AdminApi>,
    private val legacyWifiApiProvider: Provider<LegacyWifiController>,
    private val guardedWifiApiProvider: Provider<QGuardedWifiController>,
) : Provider<WifiRepository> {
    override fun get(): WifiRepository {
        val adminApi = adminApiProvider.get()
        return if (adminApi.isDeviceOwner() || adminApi.isProfileOwner()) legacyWifiApiProvider.get()
        else guardedWifiApiProvider.get()
    }
}

/** The same factory under the name the Wi-Fi profile factory gives it. */
typealias WifiApiProvider = WifiApiFactory
