/*
 * Starts the Wi-Fi connection verification when versionApi reports support, and otherwise
 * completes at once.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import pl.solberia.mimetec.domain.kiosk.afw.KioskPolicyNetworkSupplier as DeferredAction
import app.network.state.NetworkInfo as NetworkInfo2

internal class NetworkVerificationSupplier(private val holder: NetworkVerificationDeps) : Supplier<Completable> {

    override fun get(): Completable {
        // On the unsupported path the Lazy is never read, so NetworkCheckDeps is not created.
        return if (holder.versionApi.isNetworkVerificationSupported()) {
            with(holder.collectAndVerifyNetworkConnection.value) {
                // A null networkInfo falls back to a default-constructed NetworkInfo2, so
                // DeferredAction always receives an instance; the action itself is created only at
                // subscription.
                val networkInfo = networkApi.networkInfo ?: NetworkInfo2()
                val completable = CompletableDefer(
                    DeferredAction(
                        2,
                        verifyNetworkConnection.verifyWifiConnection,
                        networkInfo
                    )
                )
                return@with completable
            }
        } else CompletableEmpty.INSTANCE
    }

}
