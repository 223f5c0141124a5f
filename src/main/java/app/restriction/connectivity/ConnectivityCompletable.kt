/*
 * Turns the current connectivity configuration into a Completable. When mobile data is allowed
 * with no rules, it completes at once. When it is allowed with rules, it defers to
 * ConnectivityFallbackCompletable. Otherwise it runs a ViewUpdateAction on the owner.
 */
package app.restriction.connectivity

import app.connectivity4.ConnectivityData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import lanravel.ViewUpdateAction

class ConnectivityCompletable(
    val connectivity: ConnectivityData,
    val owner: PolicyKnoxHolder,
    val enabled: Boolean
) : Supplier<Completable> {

    override fun get(): Completable {
        val config = connectivity.configuration
        val allowMobile = config.allowMobileData
        // Nothing to apply when mobile data is allowed without extra rules.
        return when {
            allowMobile && !config.useMobileDataRules -> Completable.complete()
            // defer calls the fallback's get() only at subscription, so its enabled check runs
            // once for each subscriber.
            allowMobile -> Completable.defer(ConnectivityFallbackCompletable(enabled, owner))
            else -> Completable.fromAction(ViewUpdateAction(1, owner))
        }
    }
}
