/*
 * Picks the deferred work for the rules branch: it completes at once when enabled, and otherwise
 * runs a ViewUpdateAction with the same owner on subscription.
 */
package app.restriction.connectivity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import lanravel.ViewUpdateAction

class ConnectivityFallbackCompletable(
    val enabled: Boolean,
    val owner: PolicyKnoxHolder
) : Supplier<Completable> {

    override fun get(): Completable {
        return if (enabled) {
            Completable.complete()
        } else {
            Completable.fromAction(ViewUpdateAction(1, owner))
        }
    }
}
