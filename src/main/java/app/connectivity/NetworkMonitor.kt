/*
 * Turns incoming NetworkInfo updates into two reactive pipelines, both started in init.
 * onNetworkInfo feeds a relay whose debounced values run NetworkUpdateFunction once the device
 * reports activated, and it also publishes a CONNECTED or NOT_CONNECTED state to the shared
 * ConnectionStateHolder. The second pipeline reacts to state changes on that holder by running
 * ConnectionStateFunction, again waiting for activation. Both pipelines are subscribed for the
 * object's lifetime and keep running after errors.
 */
package app.connectivity

import app.eventbus2.ConnectionStateHolder
import app.network.state.NetworkInfo as NetworkInfo2
import com.jakewharton.rxrelay3.PublishRelay
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.domain.communication.connection.ConnectionDependencies
import pl.solberia.mimetec.domain.communication.connection.ConnectionVerifier
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider
import pl.solberia.mimetec.domain.eventbus.ConnectionState
import rx.scheduler.SchedulerProvider
import java.util.concurrent.TimeUnit

class NetworkMonitor(
    private val connectivityStateEventBus: ConnectionStateHolder,
    private val observeActivated: ActivatedStatusProvider,
    val handleNetworkUpdate: ConnectionVerifier,
    val handleNetworkStateChanged: ConnectionDependencies,
    scheduler: SchedulerProvider
) {
    private val networkInfoRelay = PublishRelay.create<NetworkInfo2>()

    init {
        // debounce lets through only the last NetworkInfo after one second without a newer one;
        // retry resubscribes the whole chain after any error so monitoring continues.
        networkInfoRelay
            .debounce(1, TimeUnit.SECONDS, scheduler.newThreadScheduler())
            .flatMapCompletable(
                { networkInfo: NetworkInfo2 ->
                    observeActivated.firstActivated()
                        .flatMapCompletable(
                            NetworkUpdateFunction<SolberiaStatus, Completable>(
                                this,
                                networkInfo
                            )
                        )
                }
            )
            .observeOn(scheduler.newThreadScheduler())
            .retry()
            .subscribeIgnoring()

        // distinctUntilChanged passes only transitions, e.g. CONNECTED followed by CONNECTED runs
        // the work once; CompletableOnErrorComplete swallows every inner error so the outer stream
        // survives.
        connectivityStateEventBus.connectionStates
            .distinctUntilChanged()
            .flatMapCompletable(
                { connectionState ->
                    CompletableOnErrorComplete(
                        observeActivated.firstActivated()
                            .flatMapCompletable(
                                ConnectionStateFunction<SolberiaStatus, Completable>(
                                    this,
                                    connectionState
                                )
                            )
                    , io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
                }
            )
            .subscribeOn(scheduler.newThreadScheduler())
            .subscribeIgnoring()
    }

    fun onNetworkInfo(networkInfo: NetworkInfo2) {
        networkInfoRelay.accept(networkInfo)
        // Example: connected = true publishes CONNECTED at once, while the relay side still waits
        // out the debounce.
        val connectionState =
            if (networkInfo.connected) ConnectionState.CONNECTED else ConnectionState.NOT_CONNECTED
        connectivityStateEventBus.connectionStates.accept(connectionState)
    }
}
