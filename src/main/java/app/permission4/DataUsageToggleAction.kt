/*
 * Supplies, on demand, the Completable that applies a data-usage change: send it first, then store
 * it, or do nothing when the value is unchanged.
 */
package app.permission4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class DataUsageToggleAction(val handler: DataUsagePermissionHandler, val enabled: Boolean) : Supplier<Completable> {
    override fun get(): Completable {
        // The stored value is nullable, so null never equals the request and always counts as a
        // change; a failed send ends the chain before the repository is written.
        return when (enabled != handler.permissionRepo.getIsDataUsageEnabled()) {
            true -> handler.sender.sendDataUsageChange(enabled).andThen(CompletableFromAction(DataUsageSetTask(handler, enabled)))
            else -> CompletableEmpty.INSTANCE
        }
    }
}
