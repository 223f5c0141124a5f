/*
 * Implements WifiRepository over Android's WifiManager: it checks scan results for an SSID,
 * connects to, adds and removes configured networks, and describes the current connection. Each
 * Rx-returning method touches WifiManager only when subscribed. If Wi-Fi is off when a network is
 * added, waitForWifiEnabled registers the receiver, turns Wi-Fi on and waits on wifiStateEventBus,
 * and ResetOnErrorBiConsumer later undoes both. Lookups by SSID or id share getConfiguredNetworks.
 */
package app.wifi

import android.annotation.SuppressLint
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import app.devicecontrol.BroadcastApi
import app.eventbus2.WifiStateHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.wifi.WifiConfigurationData
import rx.scheduler.SchedulerProvider
import app.wifi3.FullWifiData
import app.wifi3.NoWifiData
import app.wifi3.SsidWifiData
import app.wifi3.WifiData
import app.wifi3.WifiRepository

abstract class WifiService(
    val wifiManager: WifiManager,
    val configurationFactory: Phase2Mapper,
    val broadcastApi: BroadcastApi,
    val wifiStateEventBus: WifiStateHolder,
    val scheduler: SchedulerProvider
) : WifiRepository {

    @SuppressLint("MissingPermission")
    override fun findByName(ssid: String): Completable =
        Completable.fromAction { wifiManager.startScan() }
            .andThen(
                Completable.defer {
                    // Deferred so scanResults is read only after startScan has been called. The
                    // scan itself is not awaited, and the comparison is exact: "Home" does not
                    // match a result whose SSID is "home".
                    if (wifiManager.scanResults.any { ssid == it.SSID }) {
                        Completable.complete()
                    } else {
                        Completable.error(NoSuchElementException(ssid))
                    }
                }
            )

    // Turns Wi-Fi off and reports whether the request was accepted.
    override fun disableWifi(): Boolean =
        wifiManager.setWifiEnabled(false)

    override fun connectTo(ssid: String): Completable =
        Completable.defer {
            // Finds the first configured network with exactly this SSID and enables it with
            // disableOthers set. With no match, it fails with NoSuchElementException carrying the
            // SSID.
            findConfiguration(ssid)
                ?.let { findNetwork(it.networkId) }
                ?: Completable.error(NoSuchElementException(ssid))
        }

    /**
     * Removes the configured network of [ssid], quoted as configured SSIDs are; where no network has that SSID, nothing is
     * left to remove.
     */
    override fun removeBySsid(ssid: String): Completable = Completable.defer(WifiConnectSupplier(0, this, ssid))

    override fun observeLevel(configuration: WifiConfigurationData): Single<Int> {
        return Single.fromCallable(BuildWifiConfigurationCall(this, configuration))
            .flatMap {
                // Emits whatever addNetwork returns, which on Android is the new network id, or -1
                // on failure. The Wi-Fi state is checked once, at subscription.
                if (wifiManager.isWifiEnabled) {
                    Single.fromCallable { wifiManager.addNetwork(it) }
                } else {
                    // Wi-Fi is switched on only for adding the network and switched off again afterwards.
                    waitForWifiEnabled()
                        .andThen(Single.fromCallable { wifiManager.addNetwork(it) })
                        .doOnEvent(ResetOnErrorBiConsumer<Int, Throwable>(this))
                }
            }
    }

    override fun removeNetwork(networkId: Int): Completable =
        Completable.defer {
            // Configured networks are listed at subscription. If none has the id, firstOrError
            // fails with NoSuchElementException before anything is disabled.
            Observable.fromIterable(getConfiguredNetworks())
                .filter(NetworkIdPredicate<WifiConfiguration>(networkId))
                .firstOrError()
                .flatMapCompletable(RemoveNetworkFunction(networkId, this))
        }

    final override fun getCurrentWifi(): WifiData =
        if (!wifiManager.isWifiEnabled) {
            NoWifiData
        } else {
            // Placeholder BSSID reported when the real one is not available to the app.
            if (wifiManager.connectionInfo.bssid != "02:00:00:00:00:00") {
                // Pairs the connected BSSID with a scan result to add level and capabilities. With
                // no matching scan result, it falls back to the connection SSID alone.
                wifiManager.scanResults
                    .firstOrNull { it.BSSID == wifiManager.connectionInfo.bssid }?.let {
                        FullWifiData(
                            it.SSID,
                            it.level,
                            it.BSSID,
                            it.capabilities,
                        )
                    } ?:
                SsidWifiData(wifiManager.connectionInfo.ssid)
            } else {
                SsidWifiData(wifiManager.connectionInfo.ssid)
            }
        }

    override fun findNetwork(networkId: Int): Completable =
        Completable.fromAction { wifiManager.enableNetwork(networkId, true) }

    open fun enableWifi(): Boolean =
        wifiManager.setWifiEnabled(true)

    fun findConfiguration(ssid: String): WifiConfiguration? =
        getConfiguredNetworks()
            .firstOrNull { network -> ssid == network.SSID }

    /**
     * The receiver is registered before enableWifi runs, and the first wifiStates item passing
     * WifiEnabledPredicate completes this. The result of enableWifi is ignored and no timeout
     * applies. If the stream ends first, the result is NoSuchElementException.
     */
    fun waitForWifiEnabled(): Completable {
        return Completable.fromAction { broadcastApi.registerWifiReceiver() }
            .andThen(Completable.fromAction { enableWifi() })
            .andThen(wifiStateEventBus.wifiStates)
            .observeOn(scheduler.newThreadScheduler())
            .filter(WifiEnabledPredicate)
            .firstOrError()
            .ignoreElement()
    }

    @SuppressLint("MissingPermission")
    fun getConfiguredNetworks(): List<WifiConfiguration> =
        when (BuildVersion.isAtLeastApi31()) {
            true -> wifiManager.callerConfiguredNetworks
            false -> wifiManager.configuredNetworks.orEmpty()
        }
}
