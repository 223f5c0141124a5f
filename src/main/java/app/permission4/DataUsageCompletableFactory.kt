/*
 * Maps each Boolean to a CompletableDefer around WifiControlToggleAction, built with the owner's
 * wifiControlPermissionHandler and that value. The action's Completable is therefore created only
 * on subscription.
 */
package app.permission4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer

/** Defers the toggle action for the received setting until subscription. */
class DataUsageCompletableFactory(private val owner: app.permission4.PermissionHandlers) : Function<Boolean, Completable> {
    override fun apply(t: Boolean): Completable {
        val allowed = t
        return CompletableDefer(WifiControlToggleAction(owner.wifiControlPermissionHandler, allowed))
    }
}
