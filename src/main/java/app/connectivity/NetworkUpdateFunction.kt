/*
 * Builds the work run for a debounced NetworkInfo once activation is reported: a network
 * verification step followed by a connection-changed notification, both taken from the monitor's
 * ConnectionVerifier.
 */
package app.connectivity

import pl.solberia.mimetec.domain.kiosk.afw.KioskPolicyNetworkSupplier as DeferredAction
import io.reactivex.rxjava3.core.Completable
import app.network.state.NetworkInfo as NetworkInfo2
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.domain.application.DisableAppSupplier

class NetworkUpdateFunction<T, R>(
    private val handleNetworkUpdate: NetworkMonitor,
    private val networkInfo: NetworkInfo2,
) :
    io.reactivex.rxjava3.functions.Function<SolberiaStatus, Completable> {
    override fun apply(status: SolberiaStatus): Completable {

        // Both steps are deferred, so nothing runs until the returned Completable is subscribed.
        val updateFromServer = Completable.defer(
            DeferredAction(
                2,
                handleNetworkUpdate.handleNetworkUpdate.mtpVerifyNetworkConnection.verifyWifiConnection,
                networkInfo
            )
        )

        val sendConnectionChanged = Completable.defer(
            DisableAppSupplier(
                1,
                handleNetworkUpdate.handleNetworkUpdate.sendConnectionChanged,
                networkInfo
            )
        )
        // concatArrayDelayError runs updateFromServer first and still runs sendConnectionChanged
        // if it fails; any error is reported only after both finish.
        return Completable.concatArrayDelayError(
            updateFromServer,
            sendConnectionChanged
        )
    }
}
