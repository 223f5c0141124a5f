/*
 * Maps each Boolean to a CompletableDefer around DataUsageToggleAction, built with the owner's
 * dataUsagePermissionHandler and that value. This is the data-usage handler, not the wifi-control
 * one, and the action's Completable is created only on subscription.
 */
package app.permission4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer

/** Defers the toggle action for the received setting until subscription. */
class WifiControlCompletableFactory(
    private val owner: app.permission4.PermissionHandlers,
) : Function<Boolean, Completable> {
    override fun apply(t: Boolean): Completable {
        val allowed = t
        val dataUsage = owner.dataUsagePermissionHandler
        return CompletableDefer(DataUsageToggleAction(dataUsage, allowed))
    }
}
