/*
 * Supplies the Completable for a Wi-Fi control change: when enabled, a deferred MtpWifiOffSupplier
 * built from handleMtpWifiOffOnWifiPermissionGrant, and when disabled, an empty Completable.
 */
package app.permission4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import pl.solberia.mimetec.domain.mtp.DataMigrationSupplier as MtpWifiOffSupplier

class WifiControlEnableAction(val handler: PermissionGrantHandler, val enabled: Boolean) : Supplier<Completable> {
    override fun get(): Completable {
        return when (enabled) {
            // Deferring means the supplier's Completable is built only on subscription, and again
            // for each subscription.
            true -> CompletableDefer(MtpWifiOffSupplier(handler.handleMtpWifiOffOnWifiPermissionGrant))
            else -> CompletableEmpty.INSTANCE
        }
    }
}
