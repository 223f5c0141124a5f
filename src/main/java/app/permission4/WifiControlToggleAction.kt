/*
 * Supplies the Completable that applies a Wi-Fi control change: send it, then write it through
 * WifiControlSetTask, or do nothing when the value is unchanged.
 */
package app.permission4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class WifiControlToggleAction(val handler: PermissionGrantHandler, val enabled: Boolean) : Supplier<Completable> {
    override fun get(): Completable {
        // Compares against the nullable getIsWifiControlEnabled, so null always counts as a
        // change; a failed send ends the chain before the repository is written.
        return when (enabled != handler.permissionRepo.getIsWifiControlEnabled()) {
            true -> handler.sender.sendWifiControlChange(enabled).andThen(CompletableFromAction(WifiControlSetTask(handler, enabled)))
            else -> CompletableEmpty.INSTANCE
        }
    }
}
