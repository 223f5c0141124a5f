/*
 * Watches the Wi-Fi connection and runs migration and network-change work whenever its details
 * change. start registers NetworkChangeCallback and, on API 26+, a LocationModeReceiver; both feed
 * WifiData snapshots into networkRelay. A pipeline pairs each distinct snapshot with the one
 * before it and runs a CurrentDataMigrationSupplier and a NetworkChangeSupplier on a new thread.
 * stop undoes the registrations and disposes the subscriptions.
 */
package pl.solberia.mimetec.app.contentobserver

import android.annotation.TargetApi
import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import java.util.concurrent.TimeUnit
import app.command3.StringEventListener
import rx.scheduler.SchedulerProvider
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.mtp.CurrentDataMigrationSupplier
import pl.solberia.mimetec.domain.mtp.MtpContext
import pl.solberia.mimetec.domain.mtp.MtpExecutionDeps
import pl.solberia.mimetec.domain.mtp.NetworkChangeSupplier
import pl.solberia.mimetec.domain.mtp.WifiData

class WifiNetworkMonitor(
    val connectivityManager: ConnectivityManager,
    val wifiManager: WifiManager,
    val handleBssidChange: MtpContext,
    val handleNetworkChange: MtpExecutionDeps,
    val scheduler: SchedulerProvider,
    val context: Context,
    val broadcastLogger: StringEventListener,
) {
    /**
     * Holds the latest snapshot and replays it to a new subscriber, so after stop and start the
     * pipeline receives the last cached value again.
     */
    val networkRelay: BehaviorRelay<WifiData> = BehaviorRelay.create()
    val locationRelay: PublishRelay<Any> = PublishRelay.create()
    var registered = false
    val disposables = CompositeDisposable()
    private val networkCallback = NetworkChangeCallback(this)
    private val locationModeReceiver = LocationModeReceiver(this)

    @Synchronized
    fun start() {
        // This guard makes repeated start calls no-ops until stop resets registered.
        if (!registered) {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()
            connectivityManager.registerNetworkCallback(request, networkCallback)

            // Equal consecutive snapshots are dropped. scan first emits its seed pair, which
            // skip(1) discards, so the first real snapshot A yields previous = empty WifiData and
            // current = A, and a later B yields previous = A and current = B.
            val dataUpdates = networkRelay.serialize().distinctUntilChanged()
                .scan(NetworkStatePair(), StatePairReducer)
                .skip(1L)
                .flatMapCompletable {
                    val previousData = it.previous
                    val currentData = it.current

                    // Both deferred actions run concurrently, and any error from them is swallowed
                    // so that one failed update does not end the stream.
                    io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(
                        io.reactivex.rxjava3.core.Completable.mergeArray(
                            CompletableDefer(
                                CurrentDataMigrationSupplier(handleBssidChange, currentData)
                            ),
                            CompletableDefer(
                                NetworkChangeSupplier(
                                    handleNetworkChange,
                                    previousData,
                                    currentData,
                                )
                            ),
                        )
                    , io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
                }
                .subscribeOn(scheduler.newThreadScheduler())

            // Both callbacks do nothing; the observer is kept only so that stop can dispose the
            // subscription.
            val observer = CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION)
            dataUpdates.subscribe(observer)
            disposables.add(observer)
            if (BuildVersion.isAtLeastApi26()) {
                // Re-reads the active network whenever the location mode changes.
                val filter = IntentFilter(LocationManager.MODE_CHANGED_ACTION)
                context.registerReceiver(locationModeReceiver, filter)
                // A burst of mode broadcasts collapses to one read, taken 2 seconds after the last
                // broadcast. The read is skipped while Wi-Fi is disabled and otherwise goes
                // through networkRelay, and retry resubscribes after any error.
                locationRelay.debounce(2L, TimeUnit.SECONDS)
                    .filter { wifiManager.isWifiEnabled }
                    .map {
                        val linkProperties = connectivityManager
                            .getLinkProperties(connectivityManager.activeNetwork)
                        val bssid = wifiManager.connectionInfo.bssid
                        val ssid = wifiManager.connectionInfo.ssid.removeSurrounding("\"")
                        val proxy = linkProperties?.httpProxy?.host
                        val dns = linkProperties.dnsServers()
                        val gateway = linkProperties.gatewayAddress()
                        val wifiData = WifiData(
                            bssid = bssid,
                            ssid = ssid,
                            proxy = proxy,
                            dns = dns,
                            gateway = gateway
                        )
                        wifiData
                    }
                    .doOnNext(networkRelay::accept)
                    .subscribeOn(scheduler.newThreadScheduler())
                    .retry()
                    .subscribe().also(disposables::add)

            }
            registered = true
        }
    }

    @Synchronized
    fun stop() {
        if (BuildVersion.isAtLeastApi26()) {
            // Failures such as unregistering a receiver that was never registered are swallowed,
            // so stop can be called before start without throwing.
            runCatching {
                context.unregisterReceiver(locationModeReceiver)
            }
        }
        runCatching {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
        // clear disposes the subscriptions but, unlike dispose, leaves the container usable for
        // the next start.
        disposables.clear()
        registered = false
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun LinkProperties?.dnsServers(): List<String> {
        // Null LinkProperties gives an empty list; each DNS InetAddress becomes its text form.
        return this?.dnsServers?.map { it.hostAddress }.orEmpty()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun LinkProperties?.gatewayAddress(): String? {
        return this?.routes?.find { it?.gateway?.isAnyLocalAddress != true }?.gateway
            ?.hostAddress
    }

    internal object StatePairReducer : BiFunction<NetworkStatePair, WifiData, NetworkStatePair> {
        /**
         * Mutates and returns the same pair instance: the old current moves to previous and the
         * new value becomes current.
         */
        override fun apply(tuple: NetworkStatePair, u: WifiData): NetworkStatePair = tuple.apply {
            previous = current
            current = u
        }
    }

    internal class NetworkStatePair {
        var previous: WifiData = WifiData()
        var current: WifiData = WifiData()
    }
}
