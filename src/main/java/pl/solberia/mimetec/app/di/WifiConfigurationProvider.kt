/*
 * Builds a new LegacyWifiController on each get() from five typed providers: Wi-Fi manager,
 * phase-2 mapper, broadcast API, Wi-Fi state holder and scheduler.
 */
package pl.solberia.mimetec.app.di

import android.net.wifi.WifiManager
import app.devicecontrol.BroadcastApi
import app.eventbus2.WifiStateHolder
import javax.inject.Provider
import rx.scheduler.SchedulerProvider
import app.wifi.LegacyWifiController
import app.wifi.Phase2Mapper

class WifiConfigurationProvider(
    val module: ProviderStub,
    wifiManagerProvider: WifiManagerFactory,
    val configurationFactoryProvider: Provider<Phase2Mapper>,
    val broadcastApiProvider: Provider<BroadcastApi>,
    val wifiStateEventBusProvider: Provider<WifiStateHolder>,
    val schedulerProvider: Provider<SchedulerProvider>
) : Provider<Any> {
    /**
     * The constructor takes the concrete WifiManagerFactory and exposes it as a
     * Provider<WifiManager>, the type that get() reads from.
     */
    val wifiManagerProvider: Provider<WifiManager> = wifiManagerProvider

    override fun get(): Any =
        LegacyWifiController(
            wifiManagerProvider.get(),
            configurationFactoryProvider.get(),
            broadcastApiProvider.get(),
            wifiStateEventBusProvider.get(),
            schedulerProvider.get()
        )
}
