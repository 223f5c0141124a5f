/*
 * Turns a ConnectionState into an RxJava function that, for any SolberiaStatus, yields a deferred
 * Completable; NetworkMonitor uses it after activation to run connection tasks.
 */
package app.connectivity

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.domain.communication.connection.ConnectionTasksSupplier
import pl.solberia.mimetec.domain.eventbus.ConnectionState

class ConnectionStateFunction<T, R>(
    private val monitor: NetworkMonitor,
    private val connectionState: ConnectionState,
) :
    io.reactivex.rxjava3.functions.Function<SolberiaStatus, Completable> {
    /**
     * defer invokes the supplier only on subscription, once for each subscriber.
     */
    override fun apply(status: SolberiaStatus) = Completable
        .defer(
            ConnectionTasksSupplier(
                connectionState == ConnectionState.CONNECTED,
                monitor.handleNetworkStateChanged
            )
        )
}
